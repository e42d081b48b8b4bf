/*
 * Holds a response made of an int code, a message, a homePage list of strings and a body. The body
 * holds seven groups of int counters and a redDot int. Every class here carries Parceler's @Parcel
 * annotation and has a matching $$Parcelable wrapper, which reads and writes the fields directly
 * rather than through the accessors. The getters and setters only pass references or ints through,
 * so a list or nested bean given to a setter is shared, not copied. No value is checked here:
 * counts may be negative and any reference may be null.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

import org.parceler.Parcel;

/**
 * RolesHomeBean$$Parcelable rebuilds this class with new RolesHomeBean(), so it relies on the
 * implicit no-argument constructor. Declaring only a constructor with arguments would break that
 * read.
 */
@Parcel
public class RolesHomeBean {

    /**
     * Fields are package-private because the wrappers in this same package assign them directly;
     * making them private would break those wrappers. code goes on the wire as a bare int right
     * after the identity key.
     */
    int code;
    /**
     * Written through RolesHomeBean$BodyBean$$Parcelable with the caller's identity table rather
     * than a new one.
     */
    BodyBean body;
    /**
     * Sent with Parcel.writeString, which also carries null, so a null message reads back as null.
     */
    String message;
    /**
     * Sent as a count and then each string. Null is sent as -1 and reads back null, while an empty
     * list reads back as a new empty ArrayList. Whatever List type was set, the restored list is
     * an ArrayList.
     */
    List<String> homePage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean.
     */
    public List<String> getHomePage() {
        return homePage;
    }

    /**
     * Keeps the caller's reference; later changes to that list show up here.
     */
    public void setHomePage(List<String> homePage) {
        this.homePage = homePage;
    }

    /**
     * Static nested, so its wrapper can create it with new RolesHomeBean.BodyBean() without any
     * outer instance. It also relies on the implicit no-argument constructor.
     */
    @Parcel
    public static class BodyBean {

        /**
         * The declaration order matches the order BodyBean's wrapper writes and reads these
         * fields. The wire order, however, is set by the wrapper, not by this list.
         */
        SjkdlkCountBean sjkdlkCount;
        CgxflCountBean cgxflCount;
        SjxflCountBean sjxflCount;
        CgfCountBean cgfCount;
        SjbkCountBean sjbkCount;
        CgkdlkCountBean cgkdlkCount;
        /**
         * The only plain int in BodyBean; the wrapper writes it between cgkdlkCount and cgbkCount.
         */
        int redDot;
        CgbkCountBean cgbkCount;

        public int getRedDot() {
            return redDot;
        }

        public void setRedDot(int redDot) {
            this.redDot = redDot;
        }

        /**
         * Returns the nested bean by reference, so edits through it change this body.
         */
        public SjkdlkCountBean getSjkdlkCount() {
            return sjkdlkCount;
        }

        public void setSjkdlkCount(SjkdlkCountBean sjkdlkCount) {
            this.sjkdlkCount = sjkdlkCount;
        }

        public CgxflCountBean getCgxflCount() {
            return cgxflCount;
        }

        public void setCgxflCount(CgxflCountBean cgxflCount) {
            this.cgxflCount = cgxflCount;
        }

        public SjxflCountBean getSjxflCount() {
            return sjxflCount;
        }

        public void setSjxflCount(SjxflCountBean sjxflCount) {
            this.sjxflCount = sjxflCount;
        }

        public CgfCountBean getCgfCount() {
            return cgfCount;
        }

        public void setCgfCount(CgfCountBean cgfCount) {
            this.cgfCount = cgfCount;
        }

        public SjbkCountBean getSjbkCount() {
            return sjbkCount;
        }

        public void setSjbkCount(SjbkCountBean sjbkCount) {
            this.sjbkCount = sjbkCount;
        }

        public CgkdlkCountBean getCgkdlkCount() {
            return cgkdlkCount;
        }

        public void setCgkdlkCount(CgkdlkCountBean cgkdlkCount) {
            this.cgkdlkCount = cgkdlkCount;
        }

        public CgbkCountBean getCgbkCount() {
            return cgbkCount;
        }

        public void setCgbkCount(CgbkCountBean cgbkCount) {
            this.cgbkCount = cgbkCount;
        }

        /**
         * Nine int counters. CgkdlkCountBean and CgxflCountBean declare the same fields but are
         * separate types, each with its own wrapper, so a change meant for all three must be made
         * in each class and in each wrapper's write and read.
         */
        @Parcel
        public static class CgbkCountBean {

            /**
             * The wrapper refers to each field by this exact name, so renaming one means updating
             * both the write and the read line in its wrapper.
             */
            int ConstructionProject;
            int OpenProject;
            int CancelProject;
            int DesigeProject;
            int SignProject;
            int ConstructionPreparationProject;
            int FinishedProject;
            /**
             * Written eighth, between FinishedProject and SignUpProject.
             */
            int change_count;
            /**
             * Declared and written last; its accessors come first below, but accessor order has no
             * effect on the parcel.
             */
            int SignUpProject;

            public int getSignUpProject() {
                return SignUpProject;
            }

            public void setSignUpProject(int SignUpProject) {
                this.SignUpProject = SignUpProject;
            }

            /**
             * Accessors pass ints straight through with no range check, and the wrapper bypasses
             * them entirely.
             */
            public int getConstructionProject() {
                return ConstructionProject;
            }

            public void setConstructionProject(int ConstructionProject) {
                this.ConstructionProject = ConstructionProject;
            }

            public int getOpenProject() {
                return OpenProject;
            }

            public void setOpenProject(int OpenProject) {
                this.OpenProject = OpenProject;
            }

            public int getCancelProject() {
                return CancelProject;
            }

            public void setCancelProject(int CancelProject) {
                this.CancelProject = CancelProject;
            }

            public int getDesigeProject() {
                return DesigeProject;
            }

            public void setDesigeProject(int DesigeProject) {
                this.DesigeProject = DesigeProject;
            }

            public int getSignProject() {
                return SignProject;
            }

            public void setSignProject(int SignProject) {
                this.SignProject = SignProject;
            }

            public int getConstructionPreparationProject() {
                return ConstructionPreparationProject;
            }

            public void setConstructionPreparationProject(int ConstructionPreparationProject) {
                this.ConstructionPreparationProject = ConstructionPreparationProject;
            }

            public int getFinishedProject() {
                return FinishedProject;
            }

            public void setFinishedProject(int FinishedProject) {
                this.FinishedProject = FinishedProject;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }
        }

        /**
         * The same nine int fields as CgbkCountBean. Its own wrapper writes them in this declared
         * order, ConstructionProject first and SignUpProject last.
         */
        @Parcel
        public static class CgkdlkCountBean {

            int ConstructionProject;
            int OpenProject;
            int CancelProject;
            int DesigeProject;
            int SignProject;
            int ConstructionPreparationProject;
            int FinishedProject;
            /**
             * Eighth on the wire, as in the other nine-field beans.
             */
            int change_count;
            int SignUpProject;

            /**
             * Declared first among the accessors, though SignUpProject is the ninth value written.
             */
            public int getSignUpProject() {
                return SignUpProject;
            }

            public void setSignUpProject(int SignUpProject) {
                this.SignUpProject = SignUpProject;
            }

            public int getConstructionProject() {
                return ConstructionProject;
            }

            public void setConstructionProject(int ConstructionProject) {
                this.ConstructionProject = ConstructionProject;
            }

            public int getOpenProject() {
                return OpenProject;
            }

            public void setOpenProject(int OpenProject) {
                this.OpenProject = OpenProject;
            }

            public int getCancelProject() {
                return CancelProject;
            }

            public void setCancelProject(int CancelProject) {
                this.CancelProject = CancelProject;
            }

            public int getDesigeProject() {
                return DesigeProject;
            }

            public void setDesigeProject(int DesigeProject) {
                this.DesigeProject = DesigeProject;
            }

            public int getSignProject() {
                return SignProject;
            }

            public void setSignProject(int SignProject) {
                this.SignProject = SignProject;
            }

            public int getConstructionPreparationProject() {
                return ConstructionPreparationProject;
            }

            public void setConstructionPreparationProject(int ConstructionPreparationProject) {
                this.ConstructionPreparationProject = ConstructionPreparationProject;
            }

            public int getFinishedProject() {
                return FinishedProject;
            }

            public void setFinishedProject(int FinishedProject) {
                this.FinishedProject = FinishedProject;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }
        }

        /**
         * Six int counters with the same shape as SjxflCountBean and SjkdlkCountBean. Java treats
         * the three as unrelated types, so an instance of one cannot be stored in a field typed as
         * another.
         */
        @Parcel
        public static class SjbkCountBean {

            /**
             * Written first after the identity key. No code here ties all_count to the other five
             * counters.
             */
            int all_count;
            int design;
            int construction;
            int change_count;
            int complete;
            /**
             * Written last; its wrapper reads it as the sixth int.
             */
            int preparation;

            public int getAll_count() {
                return all_count;
            }

            public void setAll_count(int all_count) {
                this.all_count = all_count;
            }

            public int getDesign() {
                return design;
            }

            public void setDesign(int design) {
                this.design = design;
            }

            public int getConstruction() {
                return construction;
            }

            public void setConstruction(int construction) {
                this.construction = construction;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }

            public int getComplete() {
                return complete;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public int getPreparation() {
                return preparation;
            }

            public void setPreparation(int preparation) {
                this.preparation = preparation;
            }
        }

        /**
         * Eight int counters with snake_case names. Its wrapper writes them in declaration order,
         * from cancel_count to declined_count.
         */
        @Parcel
        public static class CgfCountBean {

            int cancel_count;
            int signed_build_count;
            int signed_count;
            int wait_signed_count;
            int the_opening_count;
            /**
             * Sixth on the wire; the field shares its name with fields in the other count beans
             * but is independent of them.
             */
            int change_count;
            int completed_count;
            /**
             * The last of the eight ints written for this bean.
             */
            int declined_count;

            public int getCancel_count() {
                return cancel_count;
            }

            public void setCancel_count(int cancel_count) {
                this.cancel_count = cancel_count;
            }

            public int getSigned_build_count() {
                return signed_build_count;
            }

            public void setSigned_build_count(int signed_build_count) {
                this.signed_build_count = signed_build_count;
            }

            public int getSigned_count() {
                return signed_count;
            }

            public void setSigned_count(int signed_count) {
                this.signed_count = signed_count;
            }

            public int getWait_signed_count() {
                return wait_signed_count;
            }

            public void setWait_signed_count(int wait_signed_count) {
                this.wait_signed_count = wait_signed_count;
            }

            public int getThe_opening_count() {
                return the_opening_count;
            }

            public void setThe_opening_count(int the_opening_count) {
                this.the_opening_count = the_opening_count;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }

            public int getCompleted_count() {
                return completed_count;
            }

            public void setCompleted_count(int completed_count) {
                this.completed_count = completed_count;
            }

            public int getDeclined_count() {
                return declined_count;
            }

            public void setDeclined_count(int declined_count) {
                this.declined_count = declined_count;
            }
        }

        /**
         * Same six fields as SjbkCountBean, carried by its own wrapper in declaration order.
         */
        @Parcel
        public static class SjxflCountBean {

            int all_count;
            int design;
            int construction;
            int change_count;
            int complete;
            /**
             * Sixth and last on the wire for this bean.
             */
            int preparation;

            public int getAll_count() {
                return all_count;
            }

            public void setAll_count(int all_count) {
                this.all_count = all_count;
            }

            public int getDesign() {
                return design;
            }

            public void setDesign(int design) {
                this.design = design;
            }

            public int getConstruction() {
                return construction;
            }

            public void setConstruction(int construction) {
                this.construction = construction;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }

            public int getComplete() {
                return complete;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public int getPreparation() {
                return preparation;
            }

            public void setPreparation(int preparation) {
                this.preparation = preparation;
            }
        }

        /**
         * Same nine fields as CgbkCountBean. Its own wrapper writes them in declaration order,
         * ending with SignUpProject.
         */
        @Parcel
        public static class CgxflCountBean {

            int ConstructionProject;
            int OpenProject;
            int CancelProject;
            int DesigeProject;
            int SignProject;
            int ConstructionPreparationProject;
            int FinishedProject;
            int change_count;
            /**
             * Declared and written last, though its accessors are declared first below.
             */
            int SignUpProject;

            public int getSignUpProject() {
                return SignUpProject;
            }

            public void setSignUpProject(int SignUpProject) {
                this.SignUpProject = SignUpProject;
            }

            public int getConstructionProject() {
                return ConstructionProject;
            }

            public void setConstructionProject(int ConstructionProject) {
                this.ConstructionProject = ConstructionProject;
            }

            public int getOpenProject() {
                return OpenProject;
            }

            public void setOpenProject(int OpenProject) {
                this.OpenProject = OpenProject;
            }

            public int getCancelProject() {
                return CancelProject;
            }

            public void setCancelProject(int CancelProject) {
                this.CancelProject = CancelProject;
            }

            public int getDesigeProject() {
                return DesigeProject;
            }

            public void setDesigeProject(int DesigeProject) {
                this.DesigeProject = DesigeProject;
            }

            public int getSignProject() {
                return SignProject;
            }

            public void setSignProject(int SignProject) {
                this.SignProject = SignProject;
            }

            public int getConstructionPreparationProject() {
                return ConstructionPreparationProject;
            }

            public void setConstructionPreparationProject(int ConstructionPreparationProject) {
                this.ConstructionPreparationProject = ConstructionPreparationProject;
            }

            public int getFinishedProject() {
                return FinishedProject;
            }

            public void setFinishedProject(int FinishedProject) {
                this.FinishedProject = FinishedProject;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }
        }

        /**
         * Same six fields as SjbkCountBean. Its wrapper's block is the first one BodyBean writes
         * after its own key.
         */
        @Parcel
        public static class SjkdlkCountBean {

            /**
             * The first int after this bean's identity key on the wire.
             */
            int all_count;
            int design;
            int construction;
            int change_count;
            int complete;
            /**
             * Last of the six ints read back for this bean.
             */
            int preparation;

            public int getAll_count() {
                return all_count;
            }

            public void setAll_count(int all_count) {
                this.all_count = all_count;
            }

            public int getDesign() {
                return design;
            }

            public void setDesign(int design) {
                this.design = design;
            }

            public int getConstruction() {
                return construction;
            }

            public void setConstruction(int construction) {
                this.construction = construction;
            }

            public int getChange_count() {
                return change_count;
            }

            public void setChange_count(int change_count) {
                this.change_count = change_count;
            }

            public int getComplete() {
                return complete;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public int getPreparation() {
                return preparation;
            }

            public void setPreparation(int preparation) {
                this.preparation = preparation;
            }
        }
    }
}
