/*
 * Wraps an ArrayList in a Serializable holder; serializing succeeds only when the elements are
 * serializable too.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean.toolbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 将List序列化使用
 */

public class SerializableArrayListBean<T> implements Serializable {
    ArrayList<T> list;

    /**
     * The constructor is package-private, so only classes in this package can create the holder.
     */
    SerializableArrayListBean(ArrayList<T> list) {
        this.list = list;
    }
}
