// Replacement for the SwipeMenuListView library (not served): a ListView whose rows show the menu
// that the creator builds for them when swiped to the left.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
