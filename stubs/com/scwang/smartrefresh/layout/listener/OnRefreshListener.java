// Stand-in for SmartRefreshLayout's OnRefreshListener (library not served by the registries).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content down past the top to refresh it.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
