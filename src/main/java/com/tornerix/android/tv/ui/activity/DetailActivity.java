package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import bean.Item;

/**
 * Detail screen of one title, given by the extras key (its source), id and name; it shows the
 * name, then the item the controller handles.
 */
public class DetailActivity extends AppCompatActivity {
    // The loading dialog shown over the detail screen, if any.
    public static ProgressDialog progressDialog;

    public final Controller controller = new Controller();
    public TextView nameView;

    public static void start(Context context, String key, String id, String name) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        // Starting from outside an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a pushed address: it is both the id and the name, under the push_agent source.
     */
    public static void push(Activity activity, String url) {
        start(activity, "push_agent", url, url);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameView = new TextView(this);
        nameView.setText(getIntent().getStringExtra("name"));
        setContentView(nameView);
    }

    /**
     * Takes the item picked on the screen and the flag (source line) it came from.
     */
    public final class Controller {
        public Item item;
        public String flag;

        public void handle(Item item, String flag) {
            nameView.setText(item.name);
            this.item = item;
            this.flag = flag;
        }
    }
}
