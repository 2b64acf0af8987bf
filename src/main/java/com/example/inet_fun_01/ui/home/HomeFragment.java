/*
 * Shows the home screen's two buttons and passes each click to the hosting activity through
 * OnHomeListener rather than switching screens itself. The host is captured in onAttach and
 * cleared in onDetach, so clicks reach it only while the fragment is attached.
 */
package com.example.inet_fun_01.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.inet_fun_01.R;

public class HomeFragment extends Fragment {

    /**
     * Contract the host activity must implement; each method matches one home button.
     */
    public interface OnHomeListener {

        void onRegister();// 通知宿主切換到註冊建立頁面

        void onFavorite();// 通知宿主切換到已儲存檔案列表

    }

    private OnHomeListener onHomeListener;

    Button btn_Register;

    Button btn_Favorite;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        btn_Register = root.findViewById(R.id.button_Register);
        btn_Favorite = root.findViewById(R.id.button_Favorite);

        // 按下主頁"註冊建立"按鈕來到註冊建立Fragment
        btn_Register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // onHomeListener is already set here, because onAttach runs before onCreateView.
                onHomeListener.onRegister();// 切換到註冊建立Fragment

            }

        });

        // 按下主頁"已儲存檔案"按鈕來到已儲存檔案列表Fragment
        btn_Favorite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onHomeListener.onFavorite();// 切換到已儲存檔案列表Fragment

            }

        });

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the interface fails at attach time instead of at the first click.
        if (context instanceof OnHomeListener) {
            onHomeListener = (OnHomeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        onHomeListener = null;
    }

}
