// Stand-in for RollViewPager's HintView (library not served by the registries).
package com.jude.rollviewpager.hintview;

/**
 * The page indicator a RollPagerView shows over its pages.
 */
public interface HintView {

    /** Shows an indicator for length pages. */
    void initView(int length);

    /** Marks page current as the one shown. */
    void setCurrent(int current);
}
