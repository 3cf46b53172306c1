/* Stand-in for Luban (top.zibin.luban): names the compressed file (inside the target folder) for the path of
 * the image it is made from. */
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
