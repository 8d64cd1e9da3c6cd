package com.ralsanex.DJW.presentation.presenter;

/**
 * 页面的管理者
 */
public interface Presenter {
    /**
     * These are the lifecycle hooks; every presenter shown here leaves all three empty.
     */
    void resume(); // 恢复

    void pause(); //暂停

    void destroy(); // 销毁
}
