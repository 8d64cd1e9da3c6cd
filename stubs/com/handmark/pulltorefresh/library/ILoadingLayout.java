/* Stand-in for the pull-to-refresh library, which is not served here: written from the app's calls (see the class comment). */
package com.handmark.pulltorefresh.library;

/**
 * Stand-in, written from the app's calls, for the pull-to-refresh library's label setter: the
 * texts shown while pulling, once pulled far enough, and while refreshing.
 */
public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
