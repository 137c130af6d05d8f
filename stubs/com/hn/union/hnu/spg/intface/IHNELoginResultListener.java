package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.UserInfo;

/** Stand-in for the union ad SDK (a host we do not have): the answer to a login. */
public interface IHNELoginResultListener {

    void onSuccess(UserInfo userInfo);

    void onFailure(String s);
}
