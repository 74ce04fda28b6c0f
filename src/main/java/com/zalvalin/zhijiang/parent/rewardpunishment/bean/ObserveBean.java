/*
 * Serializable record of one entry whose image and video sources are each stored as one string
 * joined by the "-_-" separator. getImg_srcForArrayList and getVideo_srcForArrayList split those
 * strings back into lists. video_num and img_num are separate int counts that nothing here derives
 * from the source strings.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ObserveBean implements Serializable {

    private String co_id;
    private String img_src;
    private String note_desc;
    private String video_src;
    private String cdate;
    private int video_num;
    private int img_num;

    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getNote_desc() {
        return note_desc;
    }

    public void setNote_desc(String note_desc) {
        this.note_desc = note_desc;
    }

    public String getVideo_src() {
        return video_src;
    }

    public void setVideo_src(String video_src) {
        this.video_src = video_src;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getVideo_num() {
        return video_num;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    public int getImg_num() {
        return img_num;
    }

    public void setImg_num(int img_num) {
        this.img_num = img_num;
    }

    /**
     * Splits img_src on "-_-", which String.split reads as a regex with no special characters, so
     * it matches literally and "a.jpg-_-b.jpg" gives [a.jpg, b.jpg]. Null or empty img_src gives
     * an empty list, never null, and trailing separators leave no empty entries at the end.
     */
    public ArrayList<String> getImg_srcForArrayList() {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(img_src)) {
            String[] strs = img_src.split("-_-");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        }
        return list;
    }

    /**
     * Uses the same splitting and empty-input handling as the image list, applied to video_src.
     */
    public ArrayList<String> getVideo_srcForArrayList() {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(video_src)) {
            String[] strs = video_src.split("-_-");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        }
        return list;
    }
}
