// Stand-in for SmartRefreshLayout's RefreshLayout interface (library not served by the registries).
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to the refresh and load-more listeners: ends a running refresh or load-more.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();
}
