/*
 * Holds the choices for an exam setup: a payload of three option lists, for class types, exam
 * types and subjects. Each option pairs an int id with a display name, and both can be read, so
 * callers can show the name and keep the id. A list the reply lacks comes back as null, since each
 * getter returns its field unchanged.
 */
package apimodel;

import java.util.List;

public final class ExamOptionsResponse {

    private int code;

    private ExamOptions data;

    private String msg;

    /**
     * Boxed Long, so it defaults to null rather than 0.
     */
    private Long timestamp;

    public int getCode() {
        return code;
    }

    public ExamOptions getData() {
        return data;
    }

    /**
     * The three lists are independent: nothing here links a subject to an exam type or to a class
     * type.
     */
    public static final class ExamOptions {

        private List<ClassTypeOption> classType;

        private List<ExamTypeOption> examType;

        private List<SubjectOption> subject;

        public List<ClassTypeOption> getClassType() {
            return classType;
        }

        public List<ExamTypeOption> getExamType() {
            return examType;
        }

        public List<SubjectOption> getSubject() {
            return subject;
        }

        public static final class ClassTypeOption {
            /**
             * 班型ID
             */
            private int classId;
            private String className;

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }
        }

        public static final class ExamTypeOption {
            /**
             * 考试ID
             */
            private int examId;
            private String examName;

            public int getExamId() {
                return examId;
            }

            public String getExamName() {
                return examName;
            }
        }

        public static final class SubjectOption {
            private int subjectId;
            private String subjectName;

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }
    }
}
