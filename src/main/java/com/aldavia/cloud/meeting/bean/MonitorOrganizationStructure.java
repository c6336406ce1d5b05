/*
 * A node in an organization tree used for monitoring, with parent and child links, UI flags for
 * selection and expansion, a SipInfo, and entity counts. hasChildren reports whether any child has
 * a SipInfo type other than two excluded codes.
 */
package com.aldavia.cloud.meeting.bean;

import java.util.List;

public class MonitorOrganizationStructure {
    private String id;
    private String name;
    private boolean isSelected;
    private boolean isExpand;
    private SipInfo sipInfo;
    private List<MonitorOrganizationStructure> children;
    /**
     * setChildren does not set this link, so callers must wire both directions themselves.
     */
    private MonitorOrganizationStructure parent;
    /**
     * The counts are only stored here and never derived from the children.
     */
    private int totalEntity;
    private int onlineEntity;

    public MonitorOrganizationStructure() {
    }

    public MonitorOrganizationStructure getParent() {
        return parent;
    }

    public void setParent(MonitorOrganizationStructure parent) {
        this.parent = parent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<MonitorOrganizationStructure> getChildren() {
        return children;
    }

    public void setChildren(List<MonitorOrganizationStructure> children) {
        this.children = children;
    }

    public SipInfo getSipInfo() {
        return sipInfo;
    }

    public void setSipInfo(SipInfo sipInfo) {
        this.sipInfo = sipInfo;
    }

    public int getTotalEntity() {
        return totalEntity;
    }

    public void setTotalEntity(int totalEntity) {
        this.totalEntity = totalEntity;
    }

    public int getOnlineEntity() {
        return onlineEntity;
    }

    public void setOnlineEntity(int onlineEntity) {
        this.onlineEntity = onlineEntity;
    }

    /**
     * Returns true at the first child whose SipInfo type is neither excluded code. A node whose
     * children all carry those codes reports no children, and a null or empty list gives false.
     * Every child checked must have a non-null SipInfo.
     */
    public boolean hasChildren(){
        if (children != null && children.size() > 0) {
            for (MonitorOrganizationStructure tempItem : children) {
                int userType = tempItem.getSipInfo().getType();
                if (userType != 20001 && userType != 10001) return true;
            }
        }
        return false;
    }

    /**
     * Leaves out children, parent and the counts.
     */
    @Override
    public String toString() {
        return "MonitorOrganizationStructure{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", isExpand=" + isExpand +
                ", sipInfo=" + sipInfo +
                '}';
    }
}
