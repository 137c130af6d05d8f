package com.hn.union.hnu.spg.model;

/** Stand-in for the union ad SDK (a host we do not have): the signed-in user, empty here. */
public class UserInfo {
}
