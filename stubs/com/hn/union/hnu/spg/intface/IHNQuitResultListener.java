package com.hn.union.hnu.spg.intface;

/** Stand-in for the union ad SDK (a host we do not have): the answer to the quit dialog. */
public interface IHNQuitResultListener {

    void onQuit();

    void onCancel();
}
