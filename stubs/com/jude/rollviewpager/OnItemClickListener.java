// Stand-in for RollViewPager's OnItemClickListener (library not served by the registries).
package com.jude.rollviewpager;

/**
 * Told the position of the page the user tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
