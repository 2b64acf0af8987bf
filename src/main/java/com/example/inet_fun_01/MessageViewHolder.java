/*
 * Holds three public view references for a message row, with no behaviour.
 */
package com.example.inet_fun_01;

import android.view.View;
import android.widget.TextView;

class MessageViewHolder {
    public View avatar;
    public TextView name;
    public TextView messageBody;
}
