/*
 * Describes a teacher with an id, a name, a true_name_py form of that name and a comment status
 * string, plus a selected flag that starts false; instances sort by true_name_py.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

public class CommentedTeacherBean implements Comparable<CommentedTeacherBean>, Serializable {
    private String t_id;
    private String true_name;
    private String true_name_py;
    /**
     * 0未点评  1-已点评
     */
    private String is_comment;
    private boolean selected = false;

    public String getTrue_name_py() {
        return true_name_py;
    }

    public void setTrue_name_py(String true_name_py) {
        this.true_name_py = true_name_py;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    /**
     * Uses String natural order on true_name_py, which is case-sensitive, so uppercase letters
     * sort before lowercase. Both this bean and the other need a non-null true_name_py, or a
     * NullPointerException is thrown.
     */
    @Override
    public int compareTo(CommentedTeacherBean o) {
        return getTrue_name_py().compareTo(o.true_name_py);
    }
}
