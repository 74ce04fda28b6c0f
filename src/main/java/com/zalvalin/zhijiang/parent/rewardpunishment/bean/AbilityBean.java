/*
 * Holds one node of a three-level ability tree: an AbilityBean lists Ability2Bean children, and
 * each of those lists Ability3Bean children. Every level carries the same d_id, pid, d_name,
 * remark, self, other and people strings. Only the top level adds the level2/level3 status flags
 * and the isOpen flag. Values are kept as strings, as the sample comments show, so callers parse
 * them before comparing numerically.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class AbilityBean {
    /**
     * Ids are strings such as "123", so compare them with equals, not ==.
     */
    private String d_id;//"123",
    private String pid;//"0",
    private String d_name;//"数学计算越来越快了",
    /**
     * Compare the status flags as strings, for example "1".equals(getLevel3_status()); either flag
     * is null if it was never set.
     */
    private String level2_status;//"0",
    private String level3_status;//"0",//0暂无数据 1有数据
    private String remark;//"（进步往往来得“悄无声息”，不易察觉，想当然地认为不进步实际上不一定是孩子差，数据会帮助你。）",
    /**
     * self, other and people hold numeric text such as "1". Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, so guard before converting.
     */
    private String self;//"1",
    private String other;//"2",
    private String people;//"3"

    /**
     * Has no sample value in the payload comments. It starts false on each new instance, and only
     * setOpen changes it.
     */
    private boolean isOpen = false;

    /**
     * Null until set, so check before iterating; each element is an inner Ability2Bean.
     */
    private List<Ability2Bean> children;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing AbilityBean instance,
     * as in outer.new Ability2Bean(). It repeats the top-level fields but has no status flags and
     * no isOpen.
     */
    public class Ability2Bean {
        private String d_id;//"123",
        private String pid;//"0",
        private String d_name;//"数学计算越来越快了",
        private String remark;//"（进步往往来得“悄无声息”，不易察觉，想当然地认为不进步实际上不一定是孩子差，数据会帮助你。）",
        private String self;
        private String other;
        private String people;

        /**
         * Null when never set; holds the third and last level of the tree.
         */
        private List<Ability3Bean> children;

        public String getD_name() {
            return d_name;
        }

        public void setD_name(String d_name) {
            this.d_name = d_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getD_id() {
            return d_id;
        }

        public void setD_id(String d_id) {
            this.d_id = d_id;
        }

        public String getSelf() {
            return self;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getPeople() {
            return people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public List<Ability3Bean> getChildren() {
            return children;
        }

        public void setChildren(List<Ability3Bean> children) {
            this.children = children;
        }

        /**
         * Leaf level with no children list. As an inner class of Ability2Bean, it needs an
         * enclosing Ability2Bean instance to be created with new.
         */
        public class Ability3Bean {
            private String d_id;//"123",
            private String pid;//"0",
            private String d_name;//"数学计算越来越快了",
            private String remark;//"（进步往往来得“悄无声息”，不易察觉，想当然地认为不进步实际上不一定是孩子差，数据会帮助你。）",
            private String self;
            private String other;
            private String people;

            public String getD_name() {
                return d_name;
            }

            public void setD_name(String d_name) {
                this.d_name = d_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getD_id() {
                return d_id;
            }

            public void setD_id(String d_id) {
                this.d_id = d_id;
            }

            public String getSelf() {
                return self;
            }

            public void setSelf(String self) {
                this.self = self;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }
    }

    /**
     * Returns the raw string, so an absent flag comes back as null rather than "0".
     */
    public String getLevel2_status() {
        return level2_status;
    }

    public void setLevel2_status(String level2_status) {
        this.level2_status = level2_status;
    }

    public String getLevel3_status() {
        return level3_status;
    }

    public void setLevel3_status(String level3_status) {
        this.level3_status = level3_status;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<Ability2Bean> getChildren() {
        return children;
    }

    public void setChildren(List<Ability2Bean> children) {
        this.children = children;
    }
}
