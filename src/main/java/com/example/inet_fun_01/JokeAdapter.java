/*
 * Shows each Joke of a list in a RecyclerView row built from joke_layout, writing only its ID and
 * email into the row's two text views. Tapping a row hands those two texts to the OnJokeListener
 * given at construction, which each holder also keeps its own reference to.
 */
package com.example.inet_fun_01;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

//Diese Klasse ist Der Adapter für den Tab Witze einträge
public class JokeAdapter extends RecyclerView.Adapter<JokeAdapter.JokeViewHolder> {
    private Context myContext;
    /**
     * This is the caller's list object itself, not a copy. JokeActivity clears and refills it,
     * then calls notifyDataSetChanged, and that is how new rows appear here.
     */
    private List<Joke> jokeList;
    private OnJokeListener onJokeListener;

    public JokeAdapter(Context context, List<Joke> jokeList, OnJokeListener onJokeListener) {
        myContext = context;
        this.jokeList = jokeList;
        this.onJokeListener = onJokeListener;
    }

    //Lade Layout View für den Witze tab
    @Override
    public JokeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(myContext).inflate(R.layout.joke_layout, null);
        return new JokeViewHolder(v, onJokeListener);
    }

    //Daten an die Ansicht binden
    @Override
    public void onBindViewHolder(JokeViewHolder holder, int pos) {
        // RecyclerView passes a pos between 0 and getItemCount() minus one, so it stays within the
        // current list size.
        Joke joke = jokeList.get(pos);

        //Setzt die Witze ein
        holder.tvJoke_ID.setText(joke.getJoke_ID());
        holder.tvJoke_email.setText(joke.getJoke_email());
    }

    @Override
    public int getItemCount() {
        return jokeList.size();
    }

    public class JokeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView tvJoke_ID;
        TextView tvJoke_email;
        OnJokeListener onJokeListener;

        public JokeViewHolder(View itemView, OnJokeListener onJokeListener) {
            super(itemView);

            tvJoke_ID = itemView.findViewById(R.id.tvJoke_ID);
            tvJoke_email = itemView.findViewById(R.id.tvJoke_email);
            this.onJokeListener = onJokeListener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the texts the row shows now, so the values are the ID and email last bound to
            // this recycled row.
            onJokeListener.onJokeClick(tvJoke_ID.getText().toString(), tvJoke_email.getText().toString());
        }
    }

    public interface OnJokeListener{
        void onJokeClick(String joke_ID, String joke_email);
    }
}
