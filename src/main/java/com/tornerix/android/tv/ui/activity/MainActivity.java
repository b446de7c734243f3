/*
 * Main screen that hosts a three-tab pager switched by a bottom navigation bar. initialize styles
 * the status bar, selects the default tab on a fresh start and opens the TCP connection held by
 * ConnectionManager. It then resets the live, vod and site repositories from their saved
 * SiteConfig rows before ConfigManager.load reports back through MainLoadCallback, and onDestroy
 * undoes that shared state and stops the connection. Share and view intents become DetailActivity
 * launches, back moves from the live tab to vod or needs two presses within two seconds to exit,
 * and refresh events of type 2 decide which tabs are visible.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duomi.phone.tv.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.db.AppDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.orhanobut.hawk.Hawk;

import binding.ActivityMainBinding;

import support.MainLoadCallback;
import support.MainPagerAdapter;

import java.util.ArrayList;

import base.BaseActivity;
import base.HomeFragment;

import util.StatusBarHelper;
import util.Toaster;
import util.UrlParser;

import startup.AppInitializer;

import repository.ConfigManager;
import repository.LiveRepository;
import repository.Loader;
import repository.ParserFactory;
import repository.SearchHandler;
import repository.VodRepository;

import model.SiteConfig;

import connection.ConnectionManager;
import connection.TcpConnection;

import transport.BaseConnection;

import event.RefreshEvent;

public class MainActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {
    public static final int DEFAULT_INDEX = 0;
    public ActivityMainBinding binding;
    public MainPagerAdapter pagerAdapter;
    /**
     * True for two seconds after the first back press on the home tab; a second press in that
     * window finishes the activity.
     */
    public boolean exitPending;
    /**
     * 处理分享文本或打开链接的 Intent
     * @param intent
     */
    public final void handleIntent(Intent intent) {
        // Intents are handled only when a push_agent config exists and the intent carries an
        // action.
        boolean isPush = ConfigManager.Holder.instance.findConfig("push_agent") != null;
        if (isPush && intent.getAction() != null) {
            // Shared plain text is passed twice to DetailActivity.start, next to the push_agent
            // key.
            if (intent.getAction().equals(Intent.ACTION_SEND) && intent.getType().equals("text/plain")) {
                String uri = intent.getStringExtra(Intent.EXTRA_TEXT);
                DetailActivity.start(this, "push_agent", uri, uri);
            } else {
                // View intents have their data parsed by UrlParser before the push; any other
                // action is ignored.
                if (intent.getAction().equals(Intent.ACTION_VIEW)) {
                    DetailActivity.push(this, UrlParser.parse(this, intent.getData()));
                }
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void setListeners() {
        binding.navigation.setOnItemSelectedListener(this);
    }

    /**
     * The menu's vod, live and setting items show tabs 0, 1 and 2.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Any id other than live or setting, vod included, falls through to tab 0.
        pagerAdapter.setCurrentItem(id == R.id.live ? 1 : id == R.id.setting ? 2 : 0);
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in turn, and id keeps the last id tried, so the
        // exception names the first view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.container;
        FragmentContainerView container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.fl_main_container;
            FrameLayout mainContainer = ViewBindings.findChildViewById(view, id);
            if (mainContainer != null) {
                id = R.id.navigation;
                BottomNavigationView navigation = ViewBindings.findChildViewById(view, id);
                if (navigation != null) {
                    return binding = new ActivityMainBinding((RelativeLayout) view, container, navigation);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        StatusBarHelper.prepare(this);
        getWindow().setStatusBarColor(Color.parseColor("#FAFAFA"));
        StatusBarHelper.prepare(this);
        StatusBarHelper.setStyle(this, 3);

        pagerAdapter = new MainPagerAdapter(binding.container, getSupportFragmentManager());
        // With saved state the fragment manager restores the earlier tabs, so the default tab is
        // selected only on a fresh start.
        if (savedInstanceState == null) pagerAdapter.setCurrentItem(DEFAULT_INDEX);
        AppInitializer.Holder.instance.init();
        //网络连接，启动失败时换下一个端口重试，直到 9999
        ConnectionManager manager = ConnectionManager.Holder.instance;
        // A connection is opened only when none is left from before. Each failure raises the port
        // by one, and the loop stops once the port reaches 9999: a failure at 9998 raises it to
        // 9999 and ends the loop without trying 9999.
        if (manager.connection == null) {
            while (true) {
                try {
                    TcpConnection connection = new TcpConnection(manager.port);
                    manager.connection = connection;
                    connection.manager = manager;
                    connection.start();
                    break;
                } catch (Exception e) {
                    manager.port++;
                    manager.connection.stop();
                    manager.connection = null;
                    if (manager.port >= 9999) {
                        break;
                    }
                }
            }
        }
        LiveRepository liveRepository = LiveRepository.Holder.instance;
        SiteConfig liveConfig = AppDatabase.get().getConfigDao().find(2);
        // Each repository falls back to a new SiteConfig of its own type when the database has no
        // row: 2 for live, 1 for vod and 0 for the site config.
        liveRepository.config = liveConfig == null ? SiteConfig.create(2) : liveConfig;
        VodRepository vodRepository = VodRepository.Holder.instance;
        vodRepository.current = null;
        SiteConfig vodConfig = AppDatabase.get().getConfigDao().find(1);
        vodRepository.config = vodConfig == null ? SiteConfig.create(1) : vodConfig;
        vodRepository.items = new ArrayList<>();
        ConfigManager configManager = ConfigManager.Holder.instance;
        // Cached parts and lists from an earlier load are dropped before load starts, so the
        // callback sees only newly loaded data.
        configManager.wall = null;
        configManager.parse = null;
        configManager.notice = null;
        configManager.home = null;
        SiteConfig siteConfig = AppDatabase.get().getConfigDao().find(0);
        configManager.config = siteConfig == null ? SiteConfig.create(0) : siteConfig;
        configManager.sites = new ArrayList<>();
        configManager.rules = new ArrayList<>();
        configManager.parses = new ArrayList<>();
        configManager.parserFactory = new ParserFactory(0);
        configManager.searchHandler = new SearchHandler();
        configManager.loader = new Loader(0);
        configManager.load(new MainLoadCallback(this));
    }

    @Override
    public final void onBackPressed() {
        // If the tab 1 fragment is visible, back only selects vod in the bar, and the selection
        // listener then shows tab 0.
        Fragment fragment = (HomeFragment) pagerAdapter.fragmentManager.findFragmentByTag(pagerAdapter.getTag(1));
        if (fragment != null && fragment.isVisible()) {
            binding.navigation.setSelectedItemId(R.id.vod);
        } else {
            HomeFragment home = (HomeFragment) pagerAdapter.fragmentManager.findFragmentByTag(pagerAdapter.getTag(0));
            // Exit is armed only when the home tab is at its top or hidden; otherwise this back
            // press does nothing.
            if (home != null && (home.isAtTop() || home.isHidden())) {
                if (exitPending) finish();
                else {
                    exitPending = true;
                    Toaster.show(R.string.app_exit);
                    // Each lambda is a new Runnable, so the removal inside runOnMainDelayed cannot
                    // cancel a reset posted by an earlier press.
                    App.runOnMainDelayed(() -> exitPending = false, 2000);
                }
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Tears down the shared state initialize set up; the connection is set to null so the next
        // initialize opens a new one.
        LiveRepository.Holder.instance.config = null;
        VodRepository.Holder.instance.release();
        ConfigManager.Holder.instance.clear();
        ConnectionManager manager = ConnectionManager.Holder.instance;
        BaseConnection connection = manager.connection;
        if (connection != null) {
            connection.stop();
            manager.connection = null;
        }
    }

    @Override
    public final void onRefreshEvent(RefreshEvent event) {
        super.onRefreshEvent(event);
        // Only type 2 events change the menu: vod and setting are then shown, and live only when
        // the stored xtw_Playlet flag is true, false by default.
        if (event.type != 2) {
            return;
        }
        binding.navigation.getMenu().findItem(R.id.vod).setVisible(true);
        binding.navigation.getMenu().findItem(R.id.setting).setVisible(true);
        binding.navigation.getMenu().findItem(R.id.live).setVisible(Hawk.get("xtw_Playlet", false));
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Configuration changes are passed on as a refresh event.
        RefreshEvent.configChanged();
    }
}
