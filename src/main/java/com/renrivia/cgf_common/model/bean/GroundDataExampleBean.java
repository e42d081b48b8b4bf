/*
 * Holds two groups of address data. ImageTypeBean has three lists of plain strings, and
 * VoderTypeBean has four lists of small entry objects that each pair an address with a
 * thumbnailAddress. The outer bean stores one instance of each group, and each group stores its
 * lists as given, so any level may be null until its setter runs. Nothing here fills, copies or
 * checks the lists.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class GroundDataExampleBean {

    /**
     * imageType and voderType are independent, so setting one leaves the other null if it was
     * never set.
     */
    private ImageTypeBean imageType;
    private VoderTypeBean voderType;

    public VoderTypeBean getVoderType() {
        return voderType;
    }

    public void setVoderType(VoderTypeBean voderType) {
        this.voderType = voderType;
    }

    public ImageTypeBean getImageType() {
        return imageType;
    }

    public void setImageType(ImageTypeBean imageType) {
        this.imageType = imageType;
    }

    public static class ImageTypeBean {
        /**
         * Entries here are bare Strings with no thumbnail, unlike the entries in VoderTypeBean.
         */
        private List<String> outdoorlist;
        /**
         * The name workshoplist also appears in VoderTypeBean, but there it holds WorkshoplistBean
         * entries; the two lists are distinct fields of different types.
         */
        private List<String> workshoplist;
        private List<String> exhibitionlist;

        public List<String> getOutdoorlist() {
            return outdoorlist;
        }

        public void setOutdoorlist(List<String> outdoorlist) {
            this.outdoorlist = outdoorlist;
        }

        public List<String> getWorkshoplist() {
            return workshoplist;
        }

        public void setWorkshoplist(List<String> workshoplist) {
            this.workshoplist = workshoplist;
        }

        public List<String> getExhibitionlist() {
            return exhibitionlist;
        }

        public void setExhibitionlist(List<String> exhibitionlist) {
            this.exhibitionlist = exhibitionlist;
        }
    }

    /**
     * Each of its four lists has its own entry class, although all four classes hold the same two
     * String properties.
     */
    public static class VoderTypeBean {
        private List<WorkshoplistBean> workshoplist;

        private List<VodiedrivingBean> vodiedriving;

        private List<VodieexhibitionoutdoorBean> vodieexhibitionoutdoor;

        private List<ExhibitionroomBean> exhibitionroom;

        public List<WorkshoplistBean> getWorkshoplist() {
            return workshoplist;
        }

        public void setWorkshoplist(List<WorkshoplistBean> workshoplist) {
            this.workshoplist = workshoplist;
        }

        public List<VodiedrivingBean> getVodiedriving() {
            return vodiedriving;
        }

        public void setVodiedriving(List<VodiedrivingBean> vodiedriving) {
            this.vodiedriving = vodiedriving;
        }

        public List<VodieexhibitionoutdoorBean> getVodieexhibitionoutdoor() {
            return vodieexhibitionoutdoor;
        }

        public void setVodieexhibitionoutdoor(List<VodieexhibitionoutdoorBean> vodieexhibitionoutdoor) {
            this.vodieexhibitionoutdoor = vodieexhibitionoutdoor;
        }

        public List<ExhibitionroomBean> getExhibitionroom() {
            return exhibitionroom;
        }

        public void setExhibitionroom(List<ExhibitionroomBean> exhibitionroom) {
            // Replaces the whole list reference; the previous list is neither merged nor cleared.
            this.exhibitionroom = exhibitionroom;
        }

        /**
         * One of four entry classes with the same address and thumbnailAddress pair. Because they
         * are separate types, a list of one cannot be set on another's field without copying the
         * entries.
         */
        public static class WorkshoplistBean {

            private String thumbnailAddress;
            private String address;

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public void setThumbnailAddress(String thumbnailAddress) {
                this.thumbnailAddress = thumbnailAddress;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Stores the address as given. It is not tied to thumbnailAddress, so either can be
             * null while the other is set.
             */
            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class VodiedrivingBean {

            private String thumbnailAddress;
            private String address;

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public void setThumbnailAddress(String thumbnailAddress) {
                this.thumbnailAddress = thumbnailAddress;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class VodieexhibitionoutdoorBean {

            private String thumbnailAddress;
            private String address;

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public void setThumbnailAddress(String thumbnailAddress) {
                this.thumbnailAddress = thumbnailAddress;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Last entry class; the implicit no-argument constructor leaves both strings null.
         */
        public static class ExhibitionroomBean {

            private String thumbnailAddress;
            private String address;

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public void setThumbnailAddress(String thumbnailAddress) {
                this.thumbnailAddress = thumbnailAddress;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
