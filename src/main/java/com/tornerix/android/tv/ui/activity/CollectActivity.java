/*
 * Builds the keyword screen in code: a RecyclerView with a vertical linear layout manager shows
 * the KeywordAdapter's items. The activity is handed to the adapter as its OnChangeListener and
 * shows or hides the list by count.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.KeywordAdapter;

/**
 * Keyword screen: the list of saved keywords, hidden while it is empty.
 */
public class CollectActivity extends AppCompatActivity implements KeywordAdapter.OnChangeListener {
    public KeywordAdapter keywordAdapter;
    public RecyclerView keywordList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keywordAdapter = new KeywordAdapter(this);
        keywordList = new RecyclerView(this);
        keywordList.setLayoutManager(new LinearLayoutManager(this));
        keywordList.setAdapter(keywordAdapter);
        setContentView(keywordList);
        // The first count is applied by hand, so an adapter that starts empty hides the list
        // before any change is reported.
        onKeywordCount(keywordAdapter.getItemCount());
    }

    @Override
    public void onKeywordCount(int count) {
        // GONE, not INVISIBLE, so a hidden list takes no space; any count above zero shows it.
        keywordList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
