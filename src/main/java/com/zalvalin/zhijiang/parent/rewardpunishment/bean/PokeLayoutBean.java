/*
 * Pairs a PokeLayout summary, with poke_num and stu_num as strings, and a list of EmblemBean in
 * layout, all behind plain accessors.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.ArrayList;

public class PokeLayoutBean {

    private PokeLayout info;
    private ArrayList<EmblemBean> layout;

    public PokeLayout getInfo() {
        return info;
    }

    public void setInfo(PokeLayout info) {
        this.info = info;
    }

    public ArrayList<EmblemBean> getLayout() {
        return layout;
    }

    public void setLayout(ArrayList<EmblemBean> layout) {
        this.layout = layout;
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing PokeLayoutBean, as in
     * outer.new PokeLayout().
     */
    public class PokeLayout {

        private String poke_num;
        private String stu_num;

        public String getPoke_num() {
            return poke_num;
        }

        public void setPoke_num(String poke_num) {
            this.poke_num = poke_num;
        }

        public String getStu_num() {
            return stu_num;
        }

        public void setStu_num(String stu_num) {
            this.stu_num = stu_num;
        }
    }
}
