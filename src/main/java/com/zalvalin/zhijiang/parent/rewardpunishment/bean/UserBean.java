package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * A teacher account; TmUrlUtil sends its teacher_id.
 */
public class UserBean implements Serializable {
    private String teacher_id;

    public String getTeacher_id() {
        return teacher_id;
    }
}
