/*
 * Keeps SipInfo records in a tree where each node wraps one record plus its direct children, and a
 * record is hung under the node whose userid equals its belongsys. Insertion, lookup, removal,
 * listing and counting all recurse depth-first through mChildrenList. ROOT_SIP_INFO_NODE is a
 * single static root, so any code that fills it shares the same mutable tree until
 * clearAllDescendant empties it. Listing and counting filter leaves by mode: MODE_USER matches
 * type 10001 and MODE_DEVICE matches type 20001, while MODE_ALL is broader. Directories are walked
 * or listed according to what lies beneath them, and the online variants then drop records whose
 * status is 0.
 */
package com.aldavia.cloud.meeting.bean;

import androidx.annotation.IntDef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SipInfoNode {
    public static final String ROOT_NODE_ID = "root_id";
    public static final String ROOT_NODE_USER_NAME = "根目录";
    public static final SipInfo ROOT_SIP_INFO = new SipInfo("",
            "", 0, ROOT_NODE_ID, ROOT_NODE_USER_NAME, "", 30000);
    /**
     * One shared static instance, so children added to it through any reference are seen by every
     * other holder.
     */
    public static final SipInfoNode ROOT_SIP_INFO_NODE = new SipInfoNode(ROOT_SIP_INFO);

    //0-user,1:device,2:all
    public static final int MODE_USER = 0;
    public static final int MODE_DEVICE = 1;
    public static final int MODE_ALL = 2;

    /**
     * Lets lint restrict ints annotated with ResType to the three modes; the resType parameters
     * below are plain ints and are not checked.
     */
    @IntDef(value = {MODE_USER, MODE_DEVICE, MODE_ALL})
    public @interface ResType {
    }

    /**
     * Compared by userid for parent and child matching, and mutated in place when a duplicate
     * child is merged.
     */
    private SipInfo mData;

    public SipInfoNode(SipInfo data) {
        this.mData = data;
    }

    public SipInfo getData() {
        return mData;
    }

    public void setData(SipInfo data) {
        this.mData = data;
    }

    //采用深度优先遍历,返回是否添加成功
    public boolean addChild(SipInfo son) {
        // Attaches son here when this node's own userid equals son's belongsys; otherwise offers
        // it to each child in order and stops at the first subtree that takes it, so false means
        // no node in this subtree has that id.
        if (isSon(son.getBelongsys())) {
            // A duplicate userid among direct children is merged, not added: status is overwritten
            // and a differing type becomes 30000, e.g. existing 10001 merged with 20001 ends as
            // 30000, and the existing node keeps its children.
            SipInfoNode sipInfoNode = isAdded(son.getUserid());
            if (sipInfoNode == null) {
                mChildrenList.add(new SipInfoNode(son));
            } else {
                sipInfoNode.mData.setStatus(son.getStatus());
                //类型冲突时,类型设为30000
                if (sipInfoNode.mData.getType() != son.getType()) {
                    sipInfoNode.mData.setType(30000);
                }
            }
            // True on both insert and merge, so callers can't tell the two apart.
            return true;
        }
        for (SipInfoNode node : mChildrenList) {
            if (node.addChild(son)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same placement rule as the public overload, but attaches the given node itself with its
     * subtree, and on a duplicate only reconciles the type, leaving status unchanged.
     */
    private boolean addChild(SipInfoNode son) {
        if (isSon(son.mData.getBelongsys())) {
            SipInfoNode sipInfoNode = isAdded(son.mData.getUserid());
            if (sipInfoNode == null) {
                mChildrenList.add(son);
            } else {
                //类型冲突时,类型设为30000
                if (sipInfoNode.mData.getType() != son.mData.getType()) {
                    sipInfoNode.mData.setType(30000);
                }
            }
            return true;
        }
        for (SipInfoNode node : mChildrenList) {
            if (node.addChild(son)) {
                return true;
            }
        }
        return false;
    }

    //存储该节点的子树
    private final List<SipInfoNode> mChildrenList = new ArrayList<>();

    /**
     * Returns the live list, so changes made by the caller alter the tree directly.
     */
    public List<SipInfoNode> getChildrenList() {
        return mChildrenList;
    }

    //深度优先遍历，移除子树节点
    public void removeChildById(String id) {
        // Deletes every node with a matching userid at any depth, together with its subtree;
        // iterator.remove keeps the loop valid, and a removed node's descendants are not searched
        // further.
        Iterator<SipInfoNode> iterator = mChildrenList.iterator();
        while (iterator.hasNext()) {
            SipInfoNode node = iterator.next();
            if (Objects.equals(node.mData.getUserid(), id)) {
                iterator.remove();
            } else {
                node.removeChildById(id);
            }
        }
    }

    //深度优先遍历，找到节点并返回sipInfo
    public SipInfo getChildSipInfoById(String id) {
        // Pre-order search returning the first match; this node's own record is never checked, so
        // asking the root for its own id gives null.
        for (SipInfoNode node : mChildrenList) {
            if (Objects.equals(node.mData.getUserid(), id)) {
                return node.mData;
            }
            SipInfo result = node.getChildSipInfoById(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * 深度遍历，获取所有设备/用户列表
     *
     * @param belongsysId 需获取的列表的父节点
     * @return 获取的列表，可能为空，不存在为null
     */
    public List<SipInfo> getChildSipInfoListByParentId(String belongsysId) {
        // MODE_ALL lists every direct child of the matching node, directories included.
        return getChildSipInfoListByParentId(belongsysId, MODE_ALL);
    }

    /**
     * 深度优先遍历，获取所有在线设备、用户列表
     *
     * @param belongsysId 需获取的列表的父节点
     * @return 获取的设备列表，可能为空，不存在为null
     */
    public List<SipInfo> getOnlineChildSipInfoListByParentId(String belongsysId) {
        // The list is freshly built by getChildSipInfoList, so removing entries from it leaves the
        // tree untouched.
        List<SipInfo> result = getChildSipInfoListByParentId(belongsysId);
        if (result != null && result.size() > 0) {
            Iterator<SipInfo> iterator = result.iterator();
            while (iterator.hasNext()) {
                // Status 0 is dropped; any other status is kept.
                if (iterator.next().getStatus() == 0) {
                    iterator.remove();
                }
            }
        }
        return result;
    }

    /**
     * 深度优先遍历，获取或者device,user,all列表
     *
     * @param belongsysId 需获取的列表的父节点
     * @param resType     res_type:0-user,1:device,2:all
     * @return 获取的列表，可能为空列表，不存在为null
     */
    public List<SipInfo> getChildSipInfoListByParentId(String belongsysId, int resType) {
        // isSon compares against this node's own userid, so a match returns this node's direct
        // children.
        if (isSon(belongsysId)) {
            return getChildSipInfoList(resType);
        }
        // isDescendant prunes the walk: children are searched only when the id exists somewhere in
        // this subtree, and a null from a child means the id lies in a sibling.
        if (isDescendant(belongsysId)) {
            for (SipInfoNode node : mChildrenList) {
                List<SipInfo> result = node.getChildSipInfoListByParentId(belongsysId, resType);
                if (result != null) {
                    return result;
                }
            }
        }
        // null means the id is absent, unlike an empty list for a node with no matching children.
        return null;
    }

    /**
     * 深度优先遍历，获取在线设备、用户列表
     *
     * @param belongsysId 需获取的列表的父节点
     * @param resType     res_type:0-user,1:device,2:all
     * @return 获取的列表，可能为空列表，不存在为null
     */
    public List<SipInfo> getOnlineChildSipInfoListByParentId(String belongsysId, int resType) {
        List<SipInfo> result = getChildSipInfoListByParentId(belongsysId, resType);
        if (result != null && result.size() > 0) {
            Iterator<SipInfo> iterator = result.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getStatus() == 0) {
                    iterator.remove();
                }
            }
        }
        return result;
    }

    /**
     * 获取对应类型的直接子节点，目录只在其下存在对应类型的叶子节点时返回
     */
    public List<SipInfo> getChildSipInfoList(int resType) {
        // Example: children [directory A holding a 20001 leaf, a 10001 leaf] give only the leaf
        // for MODE_USER, only A for MODE_DEVICE, and both for MODE_ALL without any type check.
        List<SipInfo> result = new ArrayList<>();
        for (SipInfoNode node : mChildrenList) {
            if (MODE_ALL == resType) {
                result.add(node.mData);
            } else if (node.mData.isDirectory()) {
                if (node.hasLeafNode(resType)) {
                    result.add(node.mData);
                }
            } else if (resType == MODE_USER && node.mData.getType() == 10001) {
                result.add(node.mData);
            } else if (MODE_DEVICE == resType && node.mData.getType() == 20001) {
                result.add(node.mData);
            }
        }
        return result;
    }

    //是否为该节点自身或子树的后代
    public boolean isDescendant(String id) {
        // Counts this node itself, so the root answers true for its own id.
        if (Objects.equals(id, mData.getUserid())) {
            return true;
        }
        for (SipInfoNode node : mChildrenList) {
            if (node.isDescendant(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests this node's own userid, not its children; addChild uses it to match a record's
     * belongsys to its parent.
     */
    public boolean isSon(String id) {
        return Objects.equals(mData.getUserid(), id);
    }

    //在直接子节点中查找id对应的节点，不存在返回null
    public SipInfoNode isAdded(String fid) {
        // Only one level deep, so the same userid may still exist under another parent.
        for (SipInfoNode son : mChildrenList) {
            if (Objects.equals(son.mData.getUserid(), fid)) {
                return son;
            }
        }
        return null;
    }


    /**
     * True for any direct child, directories included.
     */
    public boolean hasDescendant() {
        return !mChildrenList.isEmpty();
    }

    /**
     * Recurses through directories and stops at the first qualifying leaf; under MODE_ALL only
     * types 10001 and 20001 qualify, so a subtree whose only leaf is type 30000 yields false.
     */
    public boolean hasLeafNode(int resType) {
        for (SipInfoNode node : mChildrenList) {
            if (node.mData.isDirectory()) {
                if (node.hasLeafNode(resType)) {
                    return true;
                }
            } else {
                if (resType == MODE_USER && node.mData.getType() == 10001) {
                    return true;
                }
                if (resType == MODE_DEVICE && node.mData.getType() == 20001) {
                    return true;
                }
                if (resType == MODE_ALL && (node.mData.getType() == 10001 ||
                        node.mData.getType() == 20001)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts leaves, never directories; unlike hasLeafNode, MODE_ALL counts every leaf whatever
     * its type. Example: a 10001 leaf plus a directory holding a 20001 leaf gives 2 for MODE_ALL
     * and 1 for each other mode.
     */
    public int getTotal(int resType) {
        int total = 0;
        for (SipInfoNode node : mChildrenList) {
            if (node.mData.isDirectory()) {
                total += node.getTotal(resType);
            } else {
                if (MODE_ALL == resType
                        || (resType == MODE_USER && node.mData.getType() == 10001)
                        || (MODE_DEVICE == resType && node.mData.getType() == 20001)) {
                    total++;
                }
            }
        }
        return total;
    }

    /**
     * Same counting as getTotal, but skips leaves whose status is 0; a directory's own status is
     * ignored.
     */
    public int getOnlineTotal(int resType) {
        int total = 0;
        for (SipInfoNode node : mChildrenList) {
            if (node.mData.isDirectory()) {
                total += node.getOnlineTotal(resType);
            } else {
                if (node.mData.getStatus() != 0) {
                    if (MODE_ALL == resType
                            || (resType == MODE_USER && node.mData.getType() == 10001)
                            || (MODE_DEVICE == resType && node.mData.getType() == 20001)) {
                        total++;
                    }
                }
            }
        }
        return total;
    }

    /**
     * Clears bottom-up so that descendant nodes still referenced elsewhere don't keep stale
     * subtrees.
     */
    public void clearAllDescendant() {
        for (SipInfoNode node : mChildrenList) {
            node.clearAllDescendant();
        }
        mChildrenList.clear();
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(mData.getUsername());
        if (mChildrenList.size() > 0) {
            builder.append(": [");
            for (SipInfoNode node : mChildrenList) {
                builder.append(node.toString());
                builder.append(",");
            }
            // Drops the comma after the last child, e.g. a node named R with children A and B
            // renders {R: [{A},{B}]}.
            builder.deleteCharAt(builder.length() - 1);
            builder.append("]");
        }
        builder.append("}");
        return builder.toString();
    }
}
