/*
 * Models a response with a code, a message and a data block of areas and police schools, where
 * each area nests child options. The getters for msg, names and lists swap null for "" or an empty
 * list, so callers can iterate without null checks. getData has no such guard and can return null.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class GonganAreaBean {
    private int code;
    private String msg;
    private AreaData data;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        String msg = this.msg;
        return msg == null ? "" : msg;
    }

    public final AreaData getData() {
        return this.data;
    }

    /**
     * Both lists fall back to Collections.emptyList, which is immutable, so adding to a returned
     * empty list throws UnsupportedOperationException.
     */
    public static final class AreaData {
        private List<Area> areas;
        private List<Option> policeSchools;

        public final List<Area> getAreas() {
            List<Area> areas = this.areas;
            return areas == null ? Collections.emptyList() : areas;
        }

        public final List<Option> getPoliceSchools() {
            List<Option> policeSchools = this.policeSchools;
            return policeSchools == null ? Collections.emptyList() : policeSchools;
        }
    }

    /**
     * An Area is an Option with its own id and name, plus a list of child options, which gives a
     * two-level tree.
     */
    public static class Area extends Option {
        private static final long serialVersionUID = 1L;
        private List<Option> children;

        public List<Option> getChildren() {
            List<Option> children = this.children;
            return children == null ? Collections.emptyList() : children;
        }
    }

    public static class Option implements Serializable {
        private static final long serialVersionUID = 1L;
        private long id;
        private String name;

        public Option() {
            super();
        }

        /**
         * Calls the no-arg constructor first, then sets id and name.
         */
        public Option(long id, String name) {
            this();
            this.id = id;
            this.name = name;
        }

        public long getId() {
            return this.id;
        }

        public String getName() {
            String name = this.name;
            return name == null ? "" : name;
        }
    }

}
