/*
 * A plain mutable holder for one junk-list section: its title, type, size total, selection and
 * expanded state, and its child rows.
 */
package com.torteren.cleaner.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the junk lists with the total size of its items in bytes.
 */
public class GroupItem {

    private String title = "";
    /**
     * Set by callers and never summed from items in this class.
     */
    private long total;
    private boolean check;
    private boolean expand;
    private int type;
    /**
     * Starts as an empty list. setItems stores the given list itself, not a copy.
     */
    private List<ChildItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns the same value as isCheck under a get-style name.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ChildItem> getItems() {
        return items;
    }

    public void setItems(List<ChildItem> items) {
        this.items = items;
    }
}
