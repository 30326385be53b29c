/*
 * Builds the image name; for example, type 1 and index 26 give "zsd_1_26".
 */
package unnamed;

public class KnowledgeMapper {

    /**
     * 知识点图片名
     */
    public static String map(int exerciseType, int zsdIndex) {
        return "zsd_" + exerciseType + "_" + zsdIndex;
    }
}
