/*
 * Holds the settings for one batch-submission setup: a key, a label, a buffer capacity and a
 * submit interval with its time unit. Instances are made only through Builder, whose constructor
 * sets the defaults of 10 for both interval and buffer size, with seconds as the unit, and whose
 * build passes each value through this class's checking setters. Those setters stay public and
 * return this, so a built config can still be changed in a chain afterwards.
 */
package tracking.batch.upload.config;

import common.ErrorReporter;

import java.util.concurrent.TimeUnit;

public class BatchConfig {

    // 配置的key
    private final String key;
    // 业务自定义的维度
    private final String label;
    // 缓存最大容量
    private long bufferSize;
    // 批量提交的时间间隔
    private long interval;
    // 批量提交的时间单位
    private TimeUnit timeUnit;

    private BatchConfig(String key, String label) {

        // Defaults are 10 seconds and a capacity of 10; when created through Builder, all three
        // are overwritten right away by build.
        this.timeUnit = TimeUnit.SECONDS;
        // 默认批量提交的时间间隔
        this.interval = 10;
        // 默认bufferSize=10
        this.bufferSize = 10;
        this.key = key;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * 获取缓存容量
     */
    public long getBufferSize() {
        return this.bufferSize;
    }

    /**
     * 获取配置的key
     */
    public String getKey() {
        return this.key;
    }

    /**
     * 获取时间间隔
     */
    public long getInterval(){
        return this.interval;
    }

    /**
     * 设置缓存容量
     */
    public BatchConfig setBufferSize(long bufferSize){
        // A negative value is reported through ErrorReporter and then stored as given; zero passes
        // without a report.
        if (bufferSize < 0){
            ErrorReporter.report("bufferSize不能小于0");
        }
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * 获取时间单位
     */
    public TimeUnit getTimeUnit(){
        return this.timeUnit;
    }

    /**
     * 设置时间间隔
     */
    public BatchConfig setInterval(long interval) {
        if (interval < 0){
            ErrorReporter.report("时间间隔不能小于0");
        }
        this.interval = interval;
        return this;
    }

    /**
     * 设置时间单位
     */
    public BatchConfig setTimeUnit(TimeUnit timeUnit){
        // A null unit is reported and then stored, so getTimeUnit can return null afterwards.
        if (timeUnit == null){
            ErrorReporter.report("timeUnit不能为null");
        }
        this.timeUnit = timeUnit;
        return this;
    }

    // Returns the simple class name repeated twice.
    private String simpleNameTwice() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String classNameDoubled() {
        String rawName = this.getClass().getSimpleName();
        if (rawName.isEmpty()) {
            return rawName;
        }
        return rawName + rawName;
    }

    public String classTagDoubled() {
        String rawTag = this.getClass().getSimpleName();
        if (rawTag.isEmpty()) {
            return rawTag;
        }
        return rawTag + rawTag;
    }

    public void idleWait() {
        for (int i = 0; i < 35; i++) {
            continue;
        }
    }

    private String nameSelfTwice() {
        return classNameDoubled();
    }

    private void spinAndName() {
        classTagDoubled();
        for (int i = 0; i < 69; i++) {
            continue;
        }
    }

    public static class Builder{
        // 配置的key
        private String key;
        // 维度
        private String label;
        // 默认批量提交的时间间隔
        private long interval;
        // 默认时间单位
        private TimeUnit timeUnit;
        // 默认bufferSize = 10
        private long bufferSize;

        /**
         * Same defaults as the config constructor, so an untouched Builder yields 10 seconds and a
         * capacity of 10; key and label stay null unless set.
         */
        public Builder(){
            this.timeUnit = TimeUnit.SECONDS;
            this.interval = 10;
            this.bufferSize = 10;
        }

        public Builder setKey(String key){
            this.key = key;
            return this;
        }

        public Builder setLabel(String label){
            this.label = label;
            return this;
        }

        public Builder setTimeUnit(TimeUnit timeUnit){
            this.timeUnit = timeUnit;
            return this;
        }

        /**
         * Takes an int that widens to the long field, so values beyond int range can only be set
         * on the built config.
         */
        public Builder setInterval(int interval){
            this.interval = interval;
            return this;
        }

        public Builder setBufferSize(int bufferSize){
            this.bufferSize = bufferSize;
            return this;
        }

        /**
         * The Builder setters check nothing; checking happens here, when each value passes through
         * the config's setters, so a negative interval is reported at build time.
         */
        public BatchConfig build(){
            BatchConfig batchConfig = new BatchConfig(this.key, this.label);
            batchConfig.setBufferSize(this.bufferSize)
                    .setInterval(this.interval)
                    .setTimeUnit(this.timeUnit);
            return batchConfig;
        }
    }
}
