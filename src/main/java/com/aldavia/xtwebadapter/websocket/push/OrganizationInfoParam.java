/*
 * Push payload carrying a subscribeID and a list of Nodes entries. Each entry holds a department
 * ID, a name, a user count and a parent ID, all as strings. toString prints the list through each
 * entry's own toString, so every node's fields appear in the output.
 */
package com.aldavia.xtwebadapter.websocket.push;

import java.util.List;

public class OrganizationInfoParam extends BaseWssPushParam {

    /**
     * This stays null when the push omits nodes. getNodes returns this same list rather than a
     * copy, so changes made through it show here.
     */
    private List<Nodes> nodes;
    private String subscribeID;

    public void setNodes(List<Nodes> nodes) {
        this.nodes = nodes;
    }

    public List<Nodes> getNodes() {
        return this.nodes;
    }

    public void setSubscribeID(String subscribeID) {
        this.subscribeID = subscribeID;
    }

    public String getSubscribeID() {
        return this.subscribeID;
    }

    @Override
    public String toString() {
        return "Params{" +
                "nodes=" + nodes +
                ", subscribeID='" + subscribeID + '\'' +
                '}';
    }

    /**
     * Declared non-static, so each Nodes instance is bound to an enclosing OrganizationInfoParam.
     * Creating one in code needs the outer.new Nodes() form.
     */
    public class Nodes {
        private String departmentid;
        /**
         * The user count arrives as a string rather than a number, so it must be parsed before any
         * arithmetic.
         */
        private String usercount;
        private String name;
        private String parentid;

        public void setDepartmentid(String departmentid) {
            this.departmentid = departmentid;
        }

        public String getDepartmentid() {
            return this.departmentid;
        }

        public void setUsercount(String usercount) {
            this.usercount = usercount;
        }

        public String getUsercount() {
            return this.usercount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getParentid() {
            return this.parentid;
        }

        @Override
        public String toString() {
            return "Nodes{" +
                    "departmentid='" + departmentid + '\'' +
                    ", usercount='" + usercount + '\'' +
                    ", name='" + name + '\'' +
                    ", parentid='" + parentid + '\'' +
                    '}';
        }
    }
}
