/*
 * Models a node in a category tree whose children sit in level_2 and whose filter groups sit in
 * sx, each group holding a title and a list of options with check flags. Flags are set through
 * InfoBean.setCheck or cleared with setAllCheckFalse, and the derived getters read them back:
 * getSelectStr joins checked option names, while getGradeStr, getsubjectStr and getryhjStr pick
 * one group by title id or csc_id and return that group's comma-joined checked option ids.
 * Equality and hashing both rest only on csc_id.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryBean implements Serializable {
    private String is_last;
    private String stats_type;
    private String class_name;
    private String type;
    private String csc_id;
    private String level;
    private String level_1;
    private List<SxBean> sx;
    /**
     * Child nodes of the same type, so the tree can nest to any depth; stays null unless set.
     */
    private ArrayList<CategoryBean> level_2;

    /**
     * Selection flag for the node itself, separate from the per-option flags inside sx.
     */
    private boolean ischeck;

    /**
     * Overwritten on every getSelectStr call and has no setter, so it only mirrors the last
     * computed value.
     */
    private String selectStr;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCsc_id() {
        return csc_id;
    }

    public void setCsc_id(String csc_id) {
        this.csc_id = csc_id;
    }

    public String getIs_last() {
        return is_last;
    }

    public void setIs_last(String is_last) {
        this.is_last = is_last;
    }

    public String getStats_type() {
        return stats_type;
    }

    public void setStats_type(String stats_type) {
        this.stats_type = stats_type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_1() {
        return level_1;
    }

    public void setLevel_1(String level_1) {
        this.level_1 = level_1;
    }

    public ArrayList<CategoryBean> getLevel_2() {
        return level_2;
    }

    public void setLevel_2(ArrayList<CategoryBean> level_2) {
        this.level_2 = level_2;
    }

    public List<SxBean> getSx() {
        return sx;
    }

    public void setSx(List<SxBean> sx) {
        this.sx = sx;
    }

    /**
     * Rebuilds the string from scratch across all groups, appending each checked option's c_name
     * plus a space: with options A and B checked it yields "A B " with a trailing space. It yields
     * an empty string when sx is null or nothing is checked, and each group's info list must be
     * non-null because the inner loop reads its size directly.
     */
    public String getSelectStr() {
        selectStr = "";
        if (getSx() != null) {
            for (int i = 0; i < getSx().size(); i++) {
                SxBean sx = getSx().get(i);
                for (int j = 0; j < sx.getInfo().size(); j++) {
                    SxBean.InfoBean infoBean = sx.getInfo().get(j);
                    if (infoBean.isCheck()) {
                        selectStr += infoBean.getC_name() + " ";
                    }
                }
            }
        }
        return selectStr;
    }

    /**
     * Returns the check string of the first group whose title id is "2" or "4", so if both exist
     * only the earlier one counts. It returns null when sx is null or no group matches, which
     * differs from the empty string returned when a matching group has nothing checked.
     */
    public String getGradeStr() {
        if (getSx() != null) {
            for (int i = 0; i < getSx().size(); i++) {
                if ("2".equals(getSx().get(i).getTitle().getId()) || "4".equals(getSx().get(i).getTitle().getId())) {
                    return getSx().get(i).getCheckStr();
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getGradeStr but for title id "3"; null means sx is null or no such group
     * exists.
     */
    public String getsubjectStr() {
        if (getSx() != null) {
            for (int i = 0; i < getSx().size(); i++) {
                if ("3".equals(getSx().get(i).getTitle().getId())) {
                    return getSx().get(i).getCheckStr();
                }
            }
        }
        return null;
    }

    /**
     * Applies only when csc_id is "175" and sx has at least one group, and then reads just the
     * first group; every other case gives null.
     */
    public String getryhjStr() {
        if (getSx() != null && "175".equals(getCsc_id()) && getSx().size() > 0) {
            return getSx().get(0).getCheckStr();
        }
        return null;
    }

    /**
     * Two nodes are equal when their csc_id values match, whatever their other fields, so list
     * lookups such as contains or remove find a node by csc_id alone. The argument must be a
     * CategoryBean with a non-null csc_id, since it is cast and its csc_id is dereferenced
     * directly.
     */
    @Override
    public boolean equals(Object obj) {
        CategoryBean selectBean = (CategoryBean) obj;
        if (selectBean.getCsc_id().equals(this.csc_id)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same csc_id that equals compares, so equal nodes land in the same hash bucket; a
     * null csc_id hashes to 0.
     */
    @Override
    public int hashCode() {
        return csc_id == null ? 0 : csc_id.hashCode();
    }

    /**
     * One filter group: a title whose id the lookups above match on, and the options whose check
     * flags they read.
     */
    public static class SxBean implements Serializable {

        private TitleBean title;
        private List<InfoBean> info;

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public List<InfoBean> getInfo() {

            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * Joins the c_id of each checked option with commas and then drops the final comma:
         * checked ids 5 and 9 build "5,9," and return "5,9". Returns an empty string when info is
         * null or nothing is checked.
         */
        public String getCheckStr() {
            String str = "";
            if (getInfo() != null) {
                for (int i = 0; i < getInfo().size(); i++) {
                    if (getInfo().get(i).isCheck()) {
                        str += getInfo().get(i).getC_id() + ",";
                    }
                }
            }
            if (str.length() > 1) {
                str = str.substring(0, str.length() - 1);
            }
            return str;
        }

        /**
         * Clears every option's check flag in place; does nothing when info is null.
         */
        public void setAllCheckFalse() {
            if (getInfo() != null) {
                for (int i = 0; i < getInfo().size(); i++) {
                    getInfo().get(i).setCheck(false);
                }
            }

        }

        public static class TitleBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * isCheck defaults to false and is the only field that getCheckStr and getSelectStr test.
         */
        public static class InfoBean implements Serializable {
            private String c_id;
            private String c_name;
            private boolean isCheck;

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
