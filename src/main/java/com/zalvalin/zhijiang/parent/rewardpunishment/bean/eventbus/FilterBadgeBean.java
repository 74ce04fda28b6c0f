/*
 * Carries one badge filter choice as two ints, position and pos, plus a selected flag. Equality
 * and hashing use only the two ints, so two beans that differ only in areCalcle count as the same
 * entry in equals checks, sets and maps.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean.eventbus;

/**
 * 勋章筛选
 */

public class FilterBadgeBean {
    private int position;
    private int pos;
    // 选中状态
    private boolean areCalcle;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isAreCalcle() {
        return areCalcle;
    }

    public void setAreCalcle(boolean areCalcle) {
        this.areCalcle = areCalcle;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FilterBadgeBean)) {
            return false;
        }
        FilterBadgeBean target = (FilterBadgeBean) o;
        return getPosition() == target.getPosition() && getPos() == target.getPos();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal beans hash alike; for example, position 2 and
        // pos 3 give 31*(31*17+2)+3 = 16402.
        int result = 17;
        result = 31 * result + position;
        result = 31 * result + pos;
        return result;
    }
}
