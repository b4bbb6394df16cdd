/*
 * Holds one page of point entries: an int page and the array of PointResult entries that came with
 * it. Both levels use unannotated package-private fields, so a name-matching parser fills them
 * from keys spelled exactly like the fields, and every accessor passes values through unchanged.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class Point implements Serializable {
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored array itself, or null when the JSON had no points key.
     */
    public PointResult[] getPoints() {
        return points;
    }

    public void setPoints(PointResult[] points) {
        this.points = points;
    }

    int page;
    PointResult[] points;

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing Point. It
     * implements Serializable itself.
     */
    public class PointResult implements Serializable {
        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        /**
         * Declared between the accessors; a field's position has no effect on how it is filled.
         */
        int is_use;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getPoint_code() {
            return point_code;
        }

        public void setPoint_code(int point_code) {
            this.point_code = point_code;
        }

        public String getPoint_detail() {
            return point_detail;
        }

        public void setPoint_detail(String point_detail) {
            this.point_detail = point_detail;
        }

        public int getPoint_money() {
            return point_money;
        }

        public void setPoint_money(int point_money) {
            this.point_money = point_money;
        }

        public String getPoint_type() {
            return point_type;
        }

        public void setPoint_type(String point_type) {
            this.point_type = point_type;
        }

        public int getPoint_status() {
            return point_status;
        }

        public void setPoint_status(int point_status) {
            this.point_status = point_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        int user_id;
        String user_name;
        int point_code;
        String point_detail;
        /**
         * point_money is an int, with separate point_type text and point_status code; the class
         * sums nothing, so any total is the caller's to compute.
         */
        int point_money;
        String point_type;
        int point_status;
        String created_at;
    }
}
