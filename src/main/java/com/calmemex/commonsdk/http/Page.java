package com.calmemex.commonsdk.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据：records 为当前页记录，current 当前页，pages 总页数，total 总条数，size 每页条数
 */
public class Page<T> implements Serializable {

    private List<T> records = new ArrayList<>();
    private int total;
    private int size;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Whether a page follows this one. Server pages count from 1; the local paged queries count
     * from 0, for which the last page answers true once and the next (empty) page ends the list.
     */
    public boolean hasNextPage() {
        return current < pages;
    }
}
