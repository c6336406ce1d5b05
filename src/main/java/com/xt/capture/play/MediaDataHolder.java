/*
 * Carries one media chunk (a byte array, its length, a timestamp, a sample rate and a channel
 * count) and reuses instances through a static singly linked free list guarded by one lock. obtain
 * pops the head of the list, or allocates a new holder when the list is empty. recycle clears
 * every field and pushes the instance back, unless MAX_POOL_SIZE instances are already pooled, in
 * which case the holder is left for garbage collection. A holder must not be used after recycle,
 * because a later obtain may hand the same object to another caller.
 */
package com.xt.capture.play;

/**
 * @Description 媒体数据的持有者，带对象池，可复用实例
 */
public class MediaDataHolder {

    private static final Object sPoolSync = new Object(); //加锁，防止多线程同步
    private static MediaDataHolder sPool; //对象池链表的头节点

    // 定义对象池最大的容量
    public static final int MAX_POOL_SIZE = 32;
    private static int sPoolSize; //当前对象池的数量
    /**
     * Links pooled instances together; it is null whenever the holder is outside the pool, because
     * obtain clears it on removal.
     */
    private MediaDataHolder next;

    //媒体数据
    private byte[] data;
    //数据长度
    private int len;
    //时间戳
    private int ts;
    //音频采样率
    private int sampleRate;
    //音频通道数
    private int channels;

    /**
     * 私有化的构造函数，使用者只能通过obtain()函数获取对象实例
     */
    private MediaDataHolder() {
    }

    public byte[] getData() {
        return data;
    }

    public int getLen() {
        return len;
    }

    public int getTs() {
        return ts;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setChannels(int channel) {
        this.channels = channel;
    }

    /**
     * 获取MediaDataHolder的实例，优先从对象池中获取，池中没有实例化一个新的。
     *
     * @return MediaDataHolder的实例
     */
    public static MediaDataHolder obtain() {
        synchronized (sPoolSync) {
            if (sPool != null) {
                MediaDataHolder m = sPool;
                sPool = m.next;
                m.next = null;// 在对象池中释放m的引用
                sPoolSize--;// 对象池容量减少
                return m;
            }
        }
        // Allocation happens outside the lock; a new holder starts with every field zero or null,
        // just like a recycled one.
        return new MediaDataHolder();
    }

    /**
     * MediaDataHolder实例使用完成之后，将MediaDataHolder回收到对象池中。
     */
    public void recycle() {
        // Fields are cleared before the lock is taken and even when the pool is full, so a pooled
        // holder never keeps a caller's byte array reachable.
        this.data = null;
        this.len = 0;
        this.ts = 0;
        this.sampleRate = 0;
        this.channels = 0;
        synchronized (sPoolSync) {
            // With 32 holders already pooled, this one is not linked in and is simply dropped.
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;// 对象池容量增加
            }
        }
    }
}
