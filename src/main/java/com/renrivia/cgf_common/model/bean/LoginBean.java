/*
 * Holds the result of a login as plain data: a token with its expires_in number, a member record
 * and two project records, each nested as its own static class. Each field is private and reached
 * only through a get/set pair that stores or returns the value unchanged, with no checks, so
 * nothing here rejects null, empty or negative input. Fields never set read as 0 for int and null
 * for String or nested beans. Callers must null-check getProject_info, getProject_info_2s and
 * getMember_info before reading through them.
 */
package com.renrivia.cgf_common.model.bean;

public class LoginBean {

    /**
     * project_info and project_info_2s use different types. ProjectInfo2sBean lacks trainStatus
     * and stage_status, so a value cannot move from one field to the other without copying the
     * shared fields by hand.
     */
    private ProjectInfoBean project_info;

    private ProjectInfo2sBean project_info_2s;

    private MemberInfoBean member_info;
    /**
     * expires_in is a bare int with no unit given in this class. It stays 0 until setExpires_in is
     * called, and no code here compares it with a clock or clears token when it runs out.
     */
    private int expires_in;
    /**
     * token keeps whatever string was set, null or empty included, and getToken returns that same
     * reference.
     */
    private String token;

    public ProjectInfo2sBean getProject_info_2s() {
        return project_info_2s;
    }

    public void setProject_info_2s(ProjectInfo2sBean project_info_2s) {
        this.project_info_2s = project_info_2s;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    /**
     * Static nested, so new LoginBean.ProjectInfoBean() works without a LoginBean instance. The
     * fields declared in separate groups between the accessors are ordinary private fields, each
     * with one getter and one setter.
     */
    public static class ProjectInfoBean {

        private int step_status;
        private String contacts_iphone;
        private String project_id;
        /**
         * trainStatus is camelCase while its neighbours are snake_case. Accessor names copy each
         * field name exactly (getTrainStatus beside getStep_status), so renaming a field means
         * renaming its pair too.
         */
        private int trainStatus;

        public int getStep_status() {
            return step_status;
        }

        public void setStep_status(int step_status) {
            this.step_status = step_status;
        }

        public String getContacts_iphone() {
            return contacts_iphone;
        }

        public void setContacts_iphone(String contacts_iphone) {
            this.contacts_iphone = contacts_iphone;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public int getTrainStatus() {
            return trainStatus;
        }

        public void setTrainStatus(int trainStatus) {
            this.trainStatus = trainStatus;
        }

        /**
         * project_stage, complete_status and stage_status take any int, negatives included, with
         * no range check in their setters.
         */
        private int project_stage;

        public int getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(int project_stage) {
            this.project_stage = project_stage;
        }

        private int complete_status;

        private int stage_status;

        private String contacts_name;

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(int complete_status) {
            this.complete_status = complete_status;
        }

        public int getStage_status() {
            return stage_status;
        }

        public void setStage_status(int stage_status) {
            this.stage_status = stage_status;
        }

        private int notice_count;
        private int brand_type;

        public int getNotice_count() {
            return notice_count;
        }

        public void setNotice_count(int notice_count) {
            this.notice_count = notice_count;
        }

        public int getBrand_type() {
            return brand_type;
        }

        public void setBrand_type(int brand_type) {
            this.brand_type = brand_type;
        }
    }

    /**
     * Static nested holder for the member record; its String fields start null and brand_type
     * starts 0. This brand_type is separate from the brand_type in the two project beans, and
     * nothing in this class keeps them equal.
     */
    public static class MemberInfoBean {

        private String id;
        private String account;
        private String name;
        private String email;
        private int brand_type;
        /**
         * password is held and returned as the exact String passed to setPassword; this class
         * applies no transformation to it.
         */
        private String password;
        private String roleId;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getBrand_type() {
            return brand_type;
        }

        public void setBrand_type(int brand_type) {
            this.brand_type = brand_type;
        }


        private String userSig;

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }

    /**
     * Has the same accessor names as ProjectInfoBean for step_status, contacts_iphone, project_id,
     * project_stage, complete_status, contacts_name, notice_count and brand_type, but no
     * trainStatus or stage_status. It shares no supertype with ProjectInfoBean, so code that
     * handles both must treat them separately.
     */
    public static class ProjectInfo2sBean {

        private int step_status;
        private String contacts_iphone;
        private String project_id;
        private int project_stage;

        private int complete_status;


        private String contacts_name;

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(int complete_status) {
            this.complete_status = complete_status;
        }

        private int notice_count;
        private int brand_type;

        public int getStep_status() {
            return step_status;
        }

        public void setStep_status(int step_status) {
            this.step_status = step_status;
        }

        public String getContacts_iphone() {
            return contacts_iphone;
        }

        public void setContacts_iphone(String contacts_iphone) {
            this.contacts_iphone = contacts_iphone;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }


        public int getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(int project_stage) {
            this.project_stage = project_stage;
        }


        public int getNotice_count() {
            return notice_count;
        }

        public void setNotice_count(int notice_count) {
            this.notice_count = notice_count;
        }

        public int getBrand_type() {
            return brand_type;
        }

        public void setBrand_type(int brand_type) {
            this.brand_type = brand_type;
        }
    }
}
