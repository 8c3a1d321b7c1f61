package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the App Inventor WebViewer: a WebView in its container. It keeps the pages it has
 * shown and the one it shows now, for GoBack and GoForward.
 */
public class WebViewer implements Component {
    private final WebView view;
    private final List<String> pages = new ArrayList<>();
    private int current = -1;
    private String homeUrl;

    public WebViewer(Component container) {
        ViewGroup parent = (ViewGroup) container.getView();
        view = new WebView(parent.getContext());
        parent.addView(view);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Sets the home page and opens it.
     */
    public void HomeUrl(String url) {
        homeUrl = url;
        // Earlier pages stay behind the home page here; App Inventor's WebViewer clears the
        // history when HomeUrl is set.
        GoToUrl(url);
    }

    /**
     * Opens the page after the current one; the pages that were ahead of it are dropped.
     */
    public void GoToUrl(String url) {
        pages.subList(current + 1, pages.size()).clear();
        pages.add(url);
        show(current + 1);
    }

    public void GoBack() {
        if (current > 0) {
            show(current - 1);
        }
    }

    public void GoForward() {
        if (current < pages.size() - 1) {
            show(current + 1);
        }
    }

    public void GoHome() {
        GoToUrl(homeUrl);
    }

    private void show(int index) {
        current = index;
        view.loadUrl(pages.get(index));
    }
}
