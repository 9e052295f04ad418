package app.upload;

import java.util.HashMap;
import java.util.Map;

@Table(name = "file")
public class FileRecord {
    /**
     * Stored in column fname; queries on this value must use that key, as buildFileNameQuery does.
     */
    @Column(name = "fname", type = 6)
    public String fileName;

    @Column(name = "md", type = 6)
    public String md5;

    /** 文件短名称 */
    @Column(name = "sname", type = 6)
    public String shortName;

    /** 版本号 */
    @Column(name = "version", type = 6)
    public String version;

    @Column(name = "dversion", type = 6)
    public String dataVersion;

    /** 文件状态，由 Builder 创建时默认为 copy */
    @Column(name = "status", type = 6)
    public String status;

    /**
     * Leaves every field null, including status, unlike Builder, which defaults status to "copy".
     */
    public FileRecord() {
    }

    /**
     * Copies each builder field once, so later changes to the builder do not affect this record.
     */
    public FileRecord(Builder builder) {
        fileName = builder.fileName;
        md5 = builder.md5;
        shortName = builder.shortName;
        version = builder.version;
        dataVersion = builder.dataVersion;
        status = builder.status;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getMd5() {
        return md5;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getShortName() {
        return shortName;
    }

    public final String getVersion() {
        return version;
    }

    public final String getDataVersion() {
        return dataVersion;
    }

    public final String getStatus() {
        return status;
    }

    public static String buildShortNameQuery(String shortName) {
        // A HashMap does not keep insertion order, so any ordering of conditions in the result
        // depends on QueryBuilder.
        Map<String, String> conditions = new HashMap<>();
        conditions.put("sname", shortName);
        return QueryBuilder.build(conditions);
    }

    /**
     * Matches on short name and status, e.g. ("a", "copy") finds records of "a" still in the
     * default status.
     */
    public static String buildStatusQuery(String shortName, String status) {
        Map<String, String> conditions = new HashMap<>();
        conditions.put("sname", shortName);
        conditions.put("status", status);
        return QueryBuilder.build(conditions);
    }

    public static String buildDataQuery(String shortName, String dataVersion) {
        Map<String, String> conditions = new HashMap<>();
        conditions.put("sname", shortName);
        conditions.put("dversion", dataVersion);
        return QueryBuilder.build(conditions);
    }

    public static String buildFileNameQuery(String fileName) {
        Map<String, String> conditions = new HashMap<>();
        conditions.put("fname", fileName);
        return QueryBuilder.build(conditions);
    }

    /**
     * Covers four columns; md5 and status are not part of this query. Null arguments are put into
     * the map as is, and how they are handled is left to QueryBuilder.
     */
    public static String buildFullQuery(String fileName,
                                        String shortName, String version, String dataVersion) {
        Map<String, String> conditions = new HashMap<>();
        conditions.put("fname", fileName);
        conditions.put("sname", shortName);
        conditions.put("dversion", dataVersion);
        conditions.put("version", version);
        return QueryBuilder.build(conditions);
    }

    public static final class Builder {
        public String fileName;
        public String md5;
        public String shortName;
        public String version;
        public String dataVersion;
        /**
         * Stays "copy" unless setStatus is called before build.
         */
        public String status = "copy";

        public Builder(String fileName, String md5, String shortName, String version, String dataVersion) {
            this.fileName = fileName;
            this.md5 = md5;
            this.shortName = shortName;
            this.version = version;
            this.dataVersion = dataVersion;
        }

        /**
         * Returns the builder for chaining, e.g. new Builder(...).setStatus("x").build().
         */
        public final Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public final FileRecord build() {
            return new FileRecord(this);
        }
    }
}
