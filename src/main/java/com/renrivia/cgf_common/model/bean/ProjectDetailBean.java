/*
 * Holds a project's detail in four parts: project info, member assignments, a weekly report with
 * four file sections plus a remark, and a list of design addresses. The $$Parcelable wrappers of
 * this package copy fields one by one in a fixed order, so a new field here crosses a parcel only
 * once its wrapper writes and reads it. No field has an initializer, so a default-constructed bean
 * holds null references and zero ints until filled.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

import org.parceler.Parcel;

/**
 * Project detail of a role screen. The fields are package-private because the $$Parcelable
 * wrappers in this package read and write them directly.
 */
@Parcel
public class ProjectDetailBean {

    ProjectInfoBean project_info;
    MemberInfoBean member_info;
    WeeklyBean weekly;
    /**
     * A null designList is parcelled as count -1 and returns null, while an empty one returns
     * empty, so the two stay distinguishable.
     */
    List<DesignListBean> designList;

    /**
     * Getters return the stored references, so changing a returned list or nested bean changes
     * this ProjectDetailBean too.
     */
    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public WeeklyBean getWeekly() {
        return weekly;
    }

    public List<DesignListBean> getDesignList() {
        return designList;
    }

    /**
     * Every value here, latitude and longitude included, is a String, so numeric use needs parsing
     * and a null check first.
     */
    @Parcel
    public static class ProjectInfoBean {

        String approver;
        String address;
        String signTime;
        String operateTime;
        String latitude;
        String investorName;
        String latitude1;
        String contactsName;
        String contactsIphone;
        String longitude1;
        String projectCode;
        String contactsEmail;
        String exhibitionArea;
        String completeCreate;
        String longitude;
        String batchNumber;

        public String getApprover() {
            return approver;
        }

        public String getAddress() {
            return address;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getInvestorName() {
            return investorName;
        }

        public String getLatitude1() {
            return latitude1;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsIphone() {
            return contactsIphone;
        }

        public String getLongitude1() {
            return longitude1;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getContactsEmail() {
            return contactsEmail;
        }

        public String getExhibitionArea() {
            return exhibitionArea;
        }

        public String getCompleteCreate() {
            return completeCreate;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getBatchNumber() {
            return batchNumber;
        }
    }

    /**
     * Holds four single String values, manager, technician, projectDesigner and feder, beside a
     * managerCompany object and five typed lists whose element classes are nested below.
     */
    @Parcel
    public static class MemberInfoBean {

        /**
         * Within MemberInfoBean this name resolves to the nested ManagerCompanyBean, not the
         * top-level class of the same name in this package, because Java looks up member types
         * first.
         */
        ManagerCompanyBean managerCompany;
        String manager;
        List<TechnicianListBean> technicianList;
        List<CompanyListBean> companyList;
        List<ProjectDesignerListBean> projectDesignerList;
        /**
         * ManagerListBean here likewise means the nested class with name, id and iphone, not the
         * top-level ManagerListBean.
         */
        List<ManagerListBean> managerList;
        List<FedListBean> fedList;
        String technician;
        String projectDesigner;
        String feder;

        public ManagerCompanyBean getManagerCompany() {
            return managerCompany;
        }

        public String getManager() {
            return manager;
        }

        public List<TechnicianListBean> getTechnicianList() {
            return technicianList;
        }

        public List<CompanyListBean> getCompanyList() {
            return companyList;
        }

        public List<ProjectDesignerListBean> getProjectDesignerList() {
            return projectDesignerList;
        }

        public List<ManagerListBean> getManagerList() {
            return managerList;
        }

        public List<FedListBean> getFedList() {
            return fedList;
        }

        public String getTechnician() {
            return technician;
        }

        public String getProjectDesigner() {
            return projectDesigner;
        }

        public String getFeder() {
            return feder;
        }

        /**
         * Same code and name fields as the top-level ManagerCompanyBean.ManageCompanyBean but a
         * distinct class, so moving data between them means copying each field.
         */
        @Parcel
        public static class ManagerCompanyBean {

            String code;
            String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * CompanyListBean has the identical shape of ManagerCompanyBean above yet is its own
         * class; a companyList entry cannot be stored in managerCompany.
         */
        @Parcel
        public static class CompanyListBean {

            String code;
            String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * TechnicianListBean, FedListBean, ProjectDesignerListBean and ManagerListBean all hold
         * name, id and iphone, yet each is a separate class, so an entry of one list cannot be
         * added to another.
         */
        @Parcel
        public static class TechnicianListBean {

            String name;
            String id;
            String iphone;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getIphone() {
                return iphone;
            }
        }

        @Parcel
        public static class FedListBean {

            String name;
            String id;
            String iphone;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getIphone() {
                return iphone;
            }
        }

        @Parcel
        public static class ProjectDesignerListBean {

            String name;
            String id;
            String iphone;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getIphone() {
                return iphone;
            }
        }

        @Parcel
        public static class ManagerListBean {

            String name;
            String id;
            String iphone;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getIphone() {
                return iphone;
            }
        }
    }

    /**
     * The four file lists are the outdoor, showroom, after-service and workshop sections, in that
     * order.
     */
    @Parcel
    public static class WeeklyBean {

        /**
         * Each section object pairs a file_listName with its own list of entries; remark is a
         * standalone String that stays null when unset.
         */
        FileList1Bean file_list1;
        FileList2Bean file_list2;
        String remark;
        FileList3Bean file_list3;
        FileList4Bean file_list4;

        public FileList1Bean getFile_list1() {
            return file_list1;
        }

        public FileList2Bean getFile_list2() {
            return file_list2;
        }

        public String getRemark() {
            return remark;
        }

        public FileList3Bean getFile_list3() {
            return file_list3;
        }

        public FileList4Bean getFile_list4() {
            return file_list4;
        }

        /**
         * The four section classes share one layout and differ only in their entry types
         * (FileListBean, FileListBeanX, FileListBeanXX, FileListBeanXXX), so a method written for
         * one section cannot take another without conversion.
         */
        @Parcel
        public static class FileList1Bean {

            String file_listName;
            List<FileListBean> file_list;

            public String getFile_listName() {
                return file_listName;
            }

            public List<FileListBean> getFile_list() {
                return file_list;
            }

            /**
             * type 1 is an image, 2 a video.
             */
            @Parcel
            public static class FileListBean {

                /**
                 * Only address, thumbnailAddress and type have getters; projectStage, id,
                 * classification and weeklyId are package-private with no accessor, so code
                 * outside this package cannot read them.
                 */
                int projectStage;
                String address;
                String thumbnailAddress;
                String id;
                int classification;
                int type;
                String weeklyId;

                public String getAddress() {
                    return address;
                }

                public String getThumbnailAddress() {
                    return thumbnailAddress;
                }

                /**
                 * An entry whose type was never set returns 0 here, which is neither the image nor
                 * the video code.
                 */
                public int getType() {
                    return type;
                }
            }
        }

        @Parcel
        public static class FileList2Bean {

            String file_listName;
            List<FileListBeanX> file_list;

            public String getFile_listName() {
                return file_listName;
            }

            public List<FileListBeanX> getFile_list() {
                return file_list;
            }

            /**
             * Field for field the same as FileListBean in the first section, with the same three
             * getters.
             */
            @Parcel
            public static class FileListBeanX {

                int projectStage;
                String address;
                String thumbnailAddress;
                String id;
                int classification;
                int type;
                String weeklyId;

                public String getAddress() {
                    return address;
                }

                public String getThumbnailAddress() {
                    return thumbnailAddress;
                }

                /**
                 * Like the other entry types, 0 comes back when type was never set.
                 */
                public int getType() {
                    return type;
                }
            }
        }

        @Parcel
        public static class FileList3Bean {

            /**
             * file_listName is parcelled before the list; a null file_list becomes count -1 and
             * comes back null.
             */
            String file_listName;
            List<FileListBeanXX> file_list;

            public String getFile_listName() {
                return file_listName;
            }

            public List<FileListBeanXX> getFile_list() {
                return file_list;
            }

            /**
             * The FileList3Bean wrapper copies all seven fields, those without getters included,
             * so projectStage, id, classification and weeklyId survive a parcel round trip.
             */
            @Parcel
            public static class FileListBeanXX {

                int projectStage;
                String address;
                String thumbnailAddress;
                String id;
                int classification;
                int type;
                /**
                 * weeklyId is parcelled last; its wrapper's write and read both end on it.
                 */
                String weeklyId;

                public String getAddress() {
                    return address;
                }

                public String getThumbnailAddress() {
                    return thumbnailAddress;
                }

                public int getType() {
                    return type;
                }
            }
        }

        @Parcel
        public static class FileList4Bean {

            /**
             * Parcelled in the same layout as FileList3Bean, name first, then count and entries.
             */
            String file_listName;
            List<FileListBeanXXX> file_list;

            public String getFile_listName() {
                return file_listName;
            }

            public List<FileListBeanXXX> getFile_list() {
                return file_list;
            }

            /**
             * As with FileListBeanXX, its wrapper writes and reads all seven fields in declaration
             * order.
             */
            @Parcel
            public static class FileListBeanXXX {

                int projectStage;
                String address;
                String thumbnailAddress;
                String id;
                int classification;
                int type;
                String weeklyId;

                public String getAddress() {
                    return address;
                }

                public String getThumbnailAddress() {
                    return thumbnailAddress;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }

    /**
     * Only address is stored; its wrapper writes that one string after the identity int, so a new
     * field here also needs a matching write and read there.
     */
    @Parcel
    public static class DesignListBean {

        String address;

        public String getAddress() {
            return address;
        }
    }
}
