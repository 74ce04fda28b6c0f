/*
 * Generic list response extending BaseBean. It pairs a List<T> of items with a Num that holds two
 * counts as strings, stu_num and total_num.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class ObserveReleaseListBean<T> extends BaseBean {
    Num num;
    List<T> data;

    public Num getNum() {
        return num;
    }

    public void setNum(Num num) {
        this.num = num;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Num is a non-static inner class, so creating one in code needs an enclosing
     * ObserveReleaseListBean instance, as in outer.new Num().
     */
    public class Num {
        private String stu_num;
        private String total_num;

        public String getStu_num() {
            return stu_num;
        }

        public void setStu_num(String stu_num) {
            this.stu_num = stu_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }
    }
}
