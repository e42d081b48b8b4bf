/*
 * Holds one project-detail result as a tree of plain mutable objects that Parceler can write into
 * and read back from an Android Parcel. The top-level object keeps an int status, two strings and
 * six section objects, each a static nested class with its own fields and accessors; the all-stage
 * section in turn nests six per-stage objects beside its own step_status. No method computes
 * anything: each getter returns its stored field and each setter overwrites it without checks, so
 * an unset int reads as 0 and an unset reference reads as null.
 */
package com.renrivia.cgf_common.model.bean;

import org.parceler.Parcel;

@Parcel
public class CGFProjectDetailBean {
    /**
     * Plain int result code, 0 until set, so a caller cannot tell an unset code from a server
     * value of 0. It is a separate field from ProjectInfoBean.code, which is a String and is never
     * copied to or from this one.
     */
    int code;
    ApplyInfoBean apply_info;
    ProInfoBean pro_info;
    /**
     * Kept as an opaque String; nothing in this class splits, parses or checks it, and it is null
     * until set.
     */
    String file;
    RoleInfoBean role_info;
    FacilitiesInfoBean facilities_info;
    AllstageInfoBean allstage_info;
    /**
     * Free-text companion to code; null when the setter was never called.
     */
    String message;
    /**
     * The six section fields below start as null and stay null until their setters run, so a
     * partly filled response leaves gaps that readers must handle one section at a time.
     */
    ProjectInfoBean project_info;

    /**
     * Returns the very ApplyInfoBean held here, not a copy, so edits made through the returned
     * object change this bean and anything parcelled from it afterwards.
     */
    public ApplyInfoBean getApply_info() {
        return apply_info;
    }

    /**
     * Stores the reference as given; passing null clears the section, and no other field is
     * touched.
     */
    public void setApply_info(ApplyInfoBean apply_info) {
        this.apply_info = apply_info;
    }

    public ProInfoBean getPro_info() {
        return pro_info;
    }

    public void setPro_info(ProInfoBean pro_info) {
        this.pro_info = pro_info;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Example: on a freshly built bean this returns 0, because setCode has not run and Java
     * zero-initialises int fields.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RoleInfoBean getRole_info() {
        return role_info;
    }

    public void setRole_info(RoleInfoBean role_info) {
        this.role_info = role_info;
    }

    public FacilitiesInfoBean getFacilities_info() {
        return facilities_info;
    }

    public void setFacilities_info(FacilitiesInfoBean facilities_info) {
        this.facilities_info = facilities_info;
    }

    public AllstageInfoBean getAllstage_info() {
        return allstage_info;
    }

    public void setAllstage_info(AllstageInfoBean allstage_info) {
        this.allstage_info = allstage_info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null on a freshly built bean, so new
     * CGFProjectDetailBean().getProject_info().getName() throws NullPointerException; check the
     * section before reaching into it.
     */
    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    /**
     * The largest section: a flat mix of String and int fields describing one project record.
     * Coordinates, distances and sizes are held as text, while status values and flags are ints,
     * so callers must convert or compare them themselves.
     */
    @Parcel
    public static class ProjectInfoBean {
        /**
         * Identifier kept as text; no format check is made when it is set.
         */
        String member_id;
        /**
         * A date held as a String; nothing here parses or orders it, so two dates compare only as
         * text unless the caller converts them.
         */
        String create_date;

        String exhibition_wide;
        String id;
        /**
         * latitude1 and longitude1 form a second coordinate pair beside latitude and longitude
         * further down, and ProInfoBean has a third pair; all are separate fields, and setting one
         * never updates another.
         */
        String latitude1;
        String longitude1;
        /**
         * Three independent int status fields; each defaults to 0 and keeps whatever int its
         * setter receives, with no range or consistency check among them.
         */
        int projectStage_status;
        int stage_status;
        /**
         * Same name as AllstageInfoBean.step_status but a different field; the two can hold
         * different values and neither setter touches the other.
         */
        int step_status;
        String project_stage;
        String fed;
        /**
         * Stored as an int with no limit on its value; a missing value reads as 0, so 0 cannot be
         * told apart from an unset field.
         */
        int suspend;

        /**
         * Text, not a number: converting it with Double.parseDouble throws NullPointerException
         * when it is null and NumberFormatException when it is empty or not numeric.
         */
        String longitude;
        int brand_type;
        String address;
        String county;
        String province;
        String pendingPerson;

        String name;
        /**
         * Like suspend, an unchecked int defaulting to 0; the class gives no meaning to particular
         * values.
         */
        int cancel;

        /**
         * Kept as a String even though the name suggests a distance; ProInfoBean has its own
         * min_miles, and the two are not kept in step.
         */
        String min_miles;

        String complete_create;
        /**
         * Another unchecked int flag that reads 0 until set.
         */
        int continued;
        String city;
        int authorize_distributor;
        /**
         * Int read as 0 until set; nothing in this class changes its value.
         */
        int levelEdit;

        String dealer_manager;

        String latitude;
        int train;

        String technician;
        String remark;
        String aftermarket_code;

        /**
         * The numeric form lives here, while ProInfoBean keeps construction_method_name as text;
         * changing one leaves the other as it was.
         */
        int construction_method;

        int build;
        int build_status;
        /**
         * Paired in meaning with ProInfoBean.site_properties_name only by name; no code here maps
         * one to the other.
         */
        int site_properties;
        String sales_code;
        String dot_type;

        /**
         * Held as a String, so a value such as "2" must be parsed by the caller before doing
         * arithmetic with it.
         */
        String storey;

        /**
         * Text code for the project, unrelated to the outer int code field despite the shared
         * name.
         */
        String code;
        String dealer_manager_iphone;

        /**
         * Returns the stored int directly; 0 on an instance that was never filled.
         */
        public int getCancel() {
            return cancel;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        /**
         * Reads this section's own step_status, not the one inside allstage_info.
         */
        public int getStep_status() {
            return step_status;
        }

        public void setStep_status(int step_status) {
            this.step_status = step_status;
        }

        public int getSite_properties() {
            return site_properties;
        }

        public void setSite_properties(int site_properties) {
            this.site_properties = site_properties;
        }

        public String getFed() {
            return fed;
        }

        public void setFed(String fed) {
            this.fed = fed;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public int getStage_status() {
            return stage_status;
        }

        public void setStage_status(int stage_status) {
            this.stage_status = stage_status;
        }

        public String getLatitude1() {
            return latitude1;
        }

        public void setLatitude1(String latitude1) {
            this.latitude1 = latitude1;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Returns the raw int; any mapping to a label is left to the caller.
         */
        public int getBrand_type() {
            return brand_type;
        }

        public void setBrand_type(int brand_type) {
            this.brand_type = brand_type;
        }

        public int getTrain() {
            return train;
        }

        public void setTrain(int train) {
            this.train = train;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getSuspend() {
            return suspend;
        }

        public void setSuspend(int suspend) {
            this.suspend = suspend;
        }

        public String getSales_code() {
            return sales_code;
        }

        public void setSales_code(String sales_code) {
            this.sales_code = sales_code;
        }

        public String getDealer_manager_iphone() {
            return dealer_manager_iphone;
        }

        public void setDealer_manager_iphone(String dealer_manager_iphone) {
            this.dealer_manager_iphone = dealer_manager_iphone;
        }

        public String getLongitude1() {
            return longitude1;
        }

        public void setLongitude1(String longitude1) {
            this.longitude1 = longitude1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Pairs with getLongitude; both return text that may be null or empty, so parse with care.
         */
        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getAuthorize_distributor() {
            return authorize_distributor;
        }

        public void setAuthorize_distributor(int authorize_distributor) {
            this.authorize_distributor = authorize_distributor;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAftermarket_code() {
            return aftermarket_code;
        }

        public void setAftermarket_code(String aftermarket_code) {
            this.aftermarket_code = aftermarket_code;
        }

        public String getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(String project_stage) {
            this.project_stage = project_stage;
        }

        public String getPendingPerson() {
            return pendingPerson;
        }

        public void setPendingPerson(String pendingPerson) {
            this.pendingPerson = pendingPerson;
        }

        public int getBuild_status() {
            return build_status;
        }

        public void setBuild_status(int build_status) {
            this.build_status = build_status;
        }

        public String getDot_type() {
            return dot_type;
        }

        public void setDot_type(String dot_type) {
            this.dot_type = dot_type;
        }

        public int getConstruction_method() {
            return construction_method;
        }

        public void setConstruction_method(int construction_method) {
            this.construction_method = construction_method;
        }

        public String getExhibition_wide() {
            return exhibition_wide;
        }

        public void setExhibition_wide(String exhibition_wide) {
            this.exhibition_wide = exhibition_wide;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        /**
         * Separate from getStage_status and getStep_status even though the three look related;
         * each returns only its own field.
         */
        public int getProjectStage_status() {
            return projectStage_status;
        }

        public void setProjectStage_status(int projectStage_status) {
            this.projectStage_status = projectStage_status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getComplete_create() {
            return complete_create;
        }

        public void setComplete_create(String complete_create) {
            this.complete_create = complete_create;
        }

        public String getMin_miles() {
            return min_miles;
        }

        public void setMin_miles(String min_miles) {
            this.min_miles = min_miles;
        }

        public int getContinued() {
            return continued;
        }

        public void setContinued(int continued) {
            this.continued = continued;
        }

        public String getTechnician() {
            return technician;
        }

        public void setTechnician(String technician) {
            this.technician = technician;
        }

        public String getDealer_manager() {
            return dealer_manager;
        }

        public void setDealer_manager(String dealer_manager) {
            this.dealer_manager = dealer_manager;
        }

        public String getStorey() {
            return storey;
        }

        public void setStorey(String storey) {
            this.storey = storey;
        }

        public int getLevelEdit() {
            return levelEdit;
        }

        public void setLevelEdit(int levelEdit) {
            this.levelEdit = levelEdit;
        }

        public int getBuild() {
            return build;
        }

        public void setBuild(int build) {
            this.build = build;
        }
    }

    /**
     * Groups the per-stage sections of the project with one int step_status. Nothing enforces an
     * order among the stages: any mix of them may be null or filled, so a later stage can be
     * present while an earlier one is null.
     */
    @Parcel
    public static class AllstageInfoBean {
        /**
         * Each of the six stage fields defaults to null; a reader walking the stages must check
         * each before use.
         */
        VisaInfoBean visa_info;
        ConstructionInfoBean construction_info;
        DesignInfoBean design_info;
        TrialInfoBean trial_info;
        PreparationInfoBean preparation_info;
        /**
         * Int stage pointer with no range check; it does not decide which of the stage fields are
         * filled.
         */
        int step_status;
        CompletedInfoBean completed_info;

        /**
         * Returns the stored PreparationInfoBean instance, or null when that stage was never set.
         */
        public PreparationInfoBean getPreparation_info() {
            return preparation_info;
        }

        public void setPreparation_info(PreparationInfoBean preparation_info) {
            this.preparation_info = preparation_info;
        }

        /**
         * Returns 0 until set; it is independent of ProjectInfoBean.step_status.
         */
        public int getStep_status() {
            return step_status;
        }

        public void setStep_status(int step_status) {
            this.step_status = step_status;
        }

        public CompletedInfoBean getCompleted_info() {
            return completed_info;
        }

        public void setCompleted_info(CompletedInfoBean completed_info) {
            this.completed_info = completed_info;
        }

        public DesignInfoBean getDesign_info() {
            return design_info;
        }

        public void setDesign_info(DesignInfoBean design_info) {
            this.design_info = design_info;
        }

        public TrialInfoBean getTrial_info() {
            return trial_info;
        }

        public void setTrial_info(TrialInfoBean trial_info) {
            this.trial_info = trial_info;
        }

        public VisaInfoBean getVisa_info() {
            return visa_info;
        }

        public void setVisa_info(VisaInfoBean visa_info) {
            this.visa_info = visa_info;
        }

        public ConstructionInfoBean getConstruction_info() {
            return construction_info;
        }

        public void setConstruction_info(ConstructionInfoBean construction_info) {
            this.construction_info = construction_info;
        }

        /**
         * Construction stage as one status and one date, both Strings; the status is text, not an
         * int like the statuses in ProjectInfoBean.
         */
        @Parcel
        public static class ConstructionInfoBean {
            String construction_status;
            String construction_date;

            public String getConstruction_status() {
                return construction_status;
            }

            public void setConstruction_status(String construction_status) {
                this.construction_status = construction_status;
            }

            /**
             * Returns the date text as stored; no parsing or time-zone handling happens here.
             */
            public String getConstruction_date() {
                return construction_date;
            }

            public void setConstruction_date(String construction_date) {
                this.construction_date = construction_date;
            }
        }

        /**
         * Visa stage split into three status/date pairs; each pair is independent, so a later pair
         * may be filled while an earlier one is null.
         */
        @Parcel
        public static class VisaInfoBean {
            String visa_startup_status;
            String visa_examine_date;
            String visa_file_status;
            String visa_startup_date;
            String visa_file_date;
            String visa_examine_status;

            /**
             * Returns the stored text; callers comparing dates across pairs must parse them first.
             */
            public String getVisa_file_date() {
                return visa_file_date;
            }

            public void setVisa_file_date(String visa_file_date) {
                this.visa_file_date = visa_file_date;
            }

            public String getVisa_startup_date() {
                return visa_startup_date;
            }

            public void setVisa_startup_date(String visa_startup_date) {
                this.visa_startup_date = visa_startup_date;
            }

            public String getVisa_startup_status() {
                return visa_startup_status;
            }

            public void setVisa_startup_status(String visa_startup_status) {
                this.visa_startup_status = visa_startup_status;
            }

            public String getVisa_file_status() {
                return visa_file_status;
            }

            public void setVisa_file_status(String visa_file_status) {
                this.visa_file_status = visa_file_status;
            }

            public String getVisa_examine_status() {
                return visa_examine_status;
            }

            public void setVisa_examine_status(String visa_examine_status) {
                this.visa_examine_status = visa_examine_status;
            }

            public String getVisa_examine_date() {
                return visa_examine_date;
            }

            public void setVisa_examine_date(String visa_examine_date) {
                this.visa_examine_date = visa_examine_date;
            }
        }

        /**
         * Trial stage with its own status, date, examiner name and examiner role. Its
         * examine_status and examine_date share names with CompletedInfoBean but are separate
         * fields in a separate object.
         */
        @Parcel
        public static class TrialInfoBean {
            String trial_date;
            String examine_status;
            String visa_sign_status;

            String examine_date;
            String trial_status;
            String trial_examine_name;
            String visa_sign_date;
            String trial_examiner_role;

            /**
             * Returns this stage's examine date, never the completed stage's field of the same
             * name.
             */
            public String getExamine_date() {
                return examine_date;
            }

            public void setExamine_date(String examine_date) {
                this.examine_date = examine_date;
            }

            public String getTrial_examiner_role() {
                return trial_examiner_role;
            }

            public void setTrial_examiner_role(String trial_examiner_role) {
                this.trial_examiner_role = trial_examiner_role;
            }

            public String getExamine_status() {
                return examine_status;
            }

            public void setExamine_status(String examine_status) {
                this.examine_status = examine_status;
            }

            public String getVisa_sign_status() {
                return visa_sign_status;
            }

            public void setVisa_sign_status(String visa_sign_status) {
                this.visa_sign_status = visa_sign_status;
            }

            public String getTrial_date() {
                return trial_date;
            }

            public void setTrial_date(String trial_date) {
                this.trial_date = trial_date;
            }

            public String getVisa_sign_date() {
                return visa_sign_date;
            }

            public void setVisa_sign_date(String visa_sign_date) {
                this.visa_sign_date = visa_sign_date;
            }

            public String getTrial_examine_name() {
                return trial_examine_name;
            }

            public void setTrial_examine_name(String trial_examine_name) {
                this.trial_examine_name = trial_examine_name;
            }

            public String getTrial_status() {
                return trial_status;
            }

            public void setTrial_status(String trial_status) {
                this.trial_status = trial_status;
            }
        }

        /**
         * Smallest stage: one date and one status, both text and both null until set.
         */
        @Parcel
        public static class DesignInfoBean {
            String design_date;
            String design_status;

            public String getDesign_date() {
                return design_date;
            }

            public void setDesign_date(String design_date) {
                this.design_date = design_date;
            }

            public String getDesign_status() {
                return design_status;
            }

            public void setDesign_status(String design_status) {
                this.design_status = design_status;
            }
        }

        /**
         * Completed stage, holding its own completion status and date, an examine status and date,
         * and a second status/date pair plus a name; every field is a String with no checks.
         */
        @Parcel
        public static class CompletedInfoBean {
            String fed_status;
            String examine_status;
            String examine_date;
            /**
             * Same name as RoleInfoBean.fed_charge_name but a separate field; the two may differ,
             * and neither setter copies into the other.
             */
            String fed_charge_name;
            String completed_status;
            String completed_examine_name;
            String completed_examiner_role;
            String completed_date;
            String fed_date;

            public String getFed_charge_name() {
                return fed_charge_name;
            }

            public void setFed_charge_name(String fed_charge_name) {
                this.fed_charge_name = fed_charge_name;
            }

            public String getExamine_date() {
                return examine_date;
            }

            public void setExamine_date(String examine_date) {
                this.examine_date = examine_date;
            }

            public String getCompleted_status() {
                return completed_status;
            }

            public void setCompleted_status(String completed_status) {
                this.completed_status = completed_status;
            }

            public String getFed_date() {
                return fed_date;
            }

            public void setFed_date(String fed_date) {
                this.fed_date = fed_date;
            }

            public String getCompleted_examine_name() {
                return completed_examine_name;
            }

            public void setCompleted_examine_name(String completed_examine_name) {
                this.completed_examine_name = completed_examine_name;
            }

            public String getCompleted_examiner_role() {
                return completed_examiner_role;
            }

            public void setCompleted_examiner_role(String completed_examiner_role) {
                this.completed_examiner_role = completed_examiner_role;
            }

            /**
             * Returns this stage's own examine status, separate from TrialInfoBean's.
             */
            public String getExamine_status() {
                return examine_status;
            }

            public void setExamine_status(String examine_status) {
                this.examine_status = examine_status;
            }

            public String getFed_status() {
                return fed_status;
            }

            public void setFed_status(String fed_status) {
                this.fed_status = fed_status;
            }

            public String getCompleted_date() {
                return completed_date;
            }

            public void setCompleted_date(String completed_date) {
                this.completed_date = completed_date;
            }
        }

        /**
         * Preparation stage as one status and one date, both text.
         */
        @Parcel
        public static class PreparationInfoBean {
            String preparation_date;
            String preparation_status;

            public String getPreparation_date() {
                return preparation_date;
            }

            public void setPreparation_date(String preparation_date) {
                this.preparation_date = preparation_date;
            }

            public String getPreparation_status() {
                return preparation_status;
            }

            public void setPreparation_status(String preparation_status) {
                this.preparation_status = preparation_status;
            }
        }
    }

    /**
     * Site measurements held entirely as Strings, so a reading such as total_area must be parsed
     * before arithmetic; a null or empty value makes Double.parseDouble throw.
     */
    @Parcel
    public static class FacilitiesInfoBean {
        String exhibition_area;
        String exhibition_storey;
        String reception_storey;
        String street_width;

        String reception_area;
        String repair_station;
        String spray_station;

        /**
         * Nothing relates total_area to exhibition_area or reception_area; no sum or check is made
         * between them.
         */
        String total_area;
        String building_depth;

        public String getSpray_station() {
            return spray_station;
        }

        public void setSpray_station(String spray_station) {
            this.spray_station = spray_station;
        }

        /**
         * Returns the stored text unchanged; units, if any, are part of the text or left to the
         * caller.
         */
        public String getTotal_area() {
            return total_area;
        }

        public void setTotal_area(String total_area) {
            this.total_area = total_area;
        }

        public String getExhibition_area() {
            return exhibition_area;
        }

        public void setExhibition_area(String exhibition_area) {
            this.exhibition_area = exhibition_area;
        }

        public String getRepair_station() {
            return repair_station;
        }

        public void setRepair_station(String repair_station) {
            this.repair_station = repair_station;
        }

        public String getBuilding_depth() {
            return building_depth;
        }

        public void setBuilding_depth(String building_depth) {
            this.building_depth = building_depth;
        }

        public String getStreet_width() {
            return street_width;
        }

        public void setStreet_width(String street_width) {
            this.street_width = street_width;
        }

        public String getExhibition_storey() {
            return exhibition_storey;
        }

        public void setExhibition_storey(String exhibition_storey) {
            this.exhibition_storey = exhibition_storey;
        }

        public String getReception_area() {
            return reception_area;
        }

        public void setReception_area(String reception_area) {
            this.reception_area = reception_area;
        }

        public String getReception_storey() {
            return reception_storey;
        }

        public void setReception_storey(String reception_storey) {
            this.reception_storey = reception_storey;
        }
    }

    /**
     * People and accounts attached to the project, all as plain Strings that stay null until set.
     */
    @Parcel
    public static class RoleInfoBean {
        String company;
        String dealer_account;
        String dealer_password;
        String technician_name;
        String fed_charge_name;

        public String getFed_charge_name() {
            return fed_charge_name;
        }

        public void setFed_charge_name(String fed_charge_name) {
            this.fed_charge_name = fed_charge_name;
        }

        public String getDealer_account() {
            return dealer_account;
        }

        public void setDealer_account(String dealer_account) {
            this.dealer_account = dealer_account;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDealer_password() {
            return dealer_password;
        }

        public void setDealer_password(String dealer_password) {
            this.dealer_password = dealer_password;
        }

        public String getTechnician_name() {
            return technician_name;
        }

        public void setTechnician_name(String technician_name) {
            this.technician_name = technician_name;
        }
    }

    /**
     * A second project section that repeats some ProjectInfoBean names as text: latitude,
     * longitude, min_miles, and name forms of site properties and construction method. The two
     * sections are filled separately, and nothing here cross-checks them.
     */
    @Parcel
    public static class ProInfoBean {
        /**
         * Level kept as a String here; it has no link to ProjectInfoBean.levelEdit.
         */
        String level;
        String site_properties_name;
        String openingCode;
        String longitude;
        String construction_method_name;
        String min_miles;

        String latitude;
        String apply_type;
        String batch_number;
        /**
         * An opaque String; nothing here loads or checks what it refers to.
         */
        String screenshotFile;
        String dealer_code;

        public String getDealer_code() {
            return dealer_code;
        }

        public void setDealer_code(String dealer_code) {
            this.dealer_code = dealer_code;
        }

        public String getSite_properties_name() {
            return site_properties_name;
        }

        public void setSite_properties_name(String site_properties_name) {
            this.site_properties_name = site_properties_name;
        }

        public String getScreenshotFile() {
            return screenshotFile;
        }

        public void setScreenshotFile(String screenshotFile) {
            this.screenshotFile = screenshotFile;
        }

        public String getBatch_number() {
            return batch_number;
        }

        public void setBatch_number(String batch_number) {
            this.batch_number = batch_number;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Returns this section's own latitude, which can differ from both coordinate pairs in
         * ProjectInfoBean.
         */
        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getMin_miles() {
            return min_miles;
        }

        public void setMin_miles(String min_miles) {
            this.min_miles = min_miles;
        }

        public String getConstruction_method_name() {
            return construction_method_name;
        }

        public void setConstruction_method_name(String construction_method_name) {
            this.construction_method_name = construction_method_name;
        }

        public String getOpeningCode() {
            return openingCode;
        }

        public void setOpeningCode(String openingCode) {
            this.openingCode = openingCode;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getApply_type() {
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }
    }

    /**
     * Applicant and contact details as Strings with no format checks, so an address or phone value
     * is stored exactly as the setter received it.
     */
    @Parcel
    public static class ApplyInfoBean {

        String apply_company;
        String contacts_email;
        String stock_structure;

        String contacts_iphone;
        String investor_name;
        String investor_iphone;
        String contacts_name;

        public String getContacts_iphone() {
            return contacts_iphone;
        }

        public void setContacts_iphone(String contacts_iphone) {
            this.contacts_iphone = contacts_iphone;
        }

        public String getInvestor_name() {
            return investor_name;
        }

        public void setInvestor_name(String investor_name) {
            this.investor_name = investor_name;
        }

        public String getInvestor_iphone() {
            return investor_iphone;
        }

        public void setInvestor_iphone(String investor_iphone) {
            this.investor_iphone = investor_iphone;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getContacts_email() {
            return contacts_email;
        }

        public void setContacts_email(String contacts_email) {
            this.contacts_email = contacts_email;
        }

        public String getApply_company() {
            return apply_company;
        }

        public void setApply_company(String apply_company) {
            this.apply_company = apply_company;
        }

        /**
         * Returns the stored text as is; any structure inside it is left for the caller to
         * interpret.
         */
        public String getStock_structure() {
            return stock_structure;
        }

        public void setStock_structure(String stock_structure) {
            this.stock_structure = stock_structure;
        }
    }
}
