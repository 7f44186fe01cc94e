package app.editor.overlay;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * 回正计算
 */
public final class HomingUtil {

    /**
     * Shared by all calls, so computeHoming must not run on two threads at once.
     */
    public static final Matrix tempMatrix = new Matrix();// 复用矩阵

    /**
     * 计算将宿主矩形对齐到目标矩形所需的位移和缩放
     * @param dst 目标渲染矩形
     * @param src 宿主矩形（图片的边界）
     * @param px 缩放锚点X
     * @param py 缩放锚点Y
     * @return 对齐所需的位移和缩放（Homing对象）
     */
    public static Homing computeHoming(RectF dst, RectF src, float px, float py) {
        // 初始化默认位移（无位移，缩放1倍，角度0）
        Homing homing = new Homing(0, 0, 1, 0);

        // 如果 图片 包含 画布，则不需要调整
        if (src.contains(dst)) {
            // The image already covers the canvas: no move, scale 1.
            return homing;
        }

        // 计算缩放比例（确保图片填充整个图像宿主区域）
        if (src.width() < dst.width() || src.height() < dst.height()) {
            float scaleX = dst.width() / src.width();   // X轴缩放比例
            float scaleY = dst.height() / src.height(); // Y轴缩放比例
            homing.scale = Math.max(scaleX, scaleY);    // 取较大的缩放
        }

        // 应用计算后的缩放去模拟 图片 到画布
        RectF scaled = new RectF();
        // Scaling about (px, py) places the image where it would sit after scaling, so the gap
        // checks below use that position.
        tempMatrix.setScale(homing.scale, homing.scale, px, py);
        tempMatrix.mapRect(scaled, src);

        // 调整水平位移
        if (scaled.left > dst.left) {       // 图片左边在画布左边的右边（有空隙）
            // A left gap wins; the right edge is only checked when the left has none.
            homing.x += (dst.left - scaled.left);
        } else if (scaled.right < dst.right) {  // 图片右边在画布右边的左边（有空隙）
            homing.x += (dst.right - scaled.right);
        }

        // 调整垂直位移
        if (scaled.top > dst.top) {             // 图片上边在画布上边的下边（有空隙）
            homing.y += (dst.top - scaled.top);
        } else if (scaled.bottom < dst.bottom) {// 图片下边在画布下边的上边（有空隙）
            homing.y += (dst.bottom - scaled.bottom);
        }

        return homing;
    }

    /**
     * 自动调整图像大小和位置，确保其显示在容器内，并且不会边缘接触
     * 调整后的图像会根据容器的中心位置进行平移
     * @param container 容器矩形区域
     * @param image 图像矩形（待调整的图像）
     */
    public static void fitInside(RectF container, RectF image) {
        // 检查容器和图像是否有效
        if (container.isEmpty() || image.isEmpty()) {
            // Returning early also avoids dividing by a zero image width or height.
            return;
        }

        // 定义边框的大小（水平和垂直方向）
        float borderWidth = 60;  // 水平方向的边框大小
        float borderHeight = 60; // 垂直方向的边框大小

        // 如果容器宽度或高度小于 120，则不使用边框
        borderWidth = container.width() < 120 ? 0 : borderWidth;  // 如果容器宽度小于 120 不设置边框
        borderHeight = container.height() < 120 ? 0 : borderHeight; // 如果容器高度小于 120 不设置边框

        // 计算容器的有效内部区域（减去边框）
        float containerWidth = container.width() - borderWidth - borderWidth;   // 去掉左右边框后的容器宽度
        float containerHeight = container.height() - borderHeight - borderHeight; // 去掉上下边框后的容器高度

        // 计算图像缩放比例，确保图像能适应容器且保持宽高比
        float scaleX = containerWidth / image.width();   // 计算X轴缩放比例
        float scaleY = containerHeight / image.height(); // 计算Y轴缩放比例
        // The smaller ratio keeps the aspect and fits both sides: area 960x1600, image 480x400
        // gives min(2, 4) = 2, so 960x800.
        float scale = Math.min(scaleX, scaleY);          // 选择较小的缩放比例，确保图像适应容器

        // 应用缩放到图像大小（保持宽高比）
        image.set(0, 0, image.width() * scale, image.height() * scale);

        // 将图像居中
        // 计算图像中心点在容器中的位置
        float dx = borderWidth - borderWidth; // 水平方向的边框差异
        float dy = borderHeight - borderHeight; // 垂直方向的边框差异
        float moveImgX = dx / 2; // 水平方向的位移
        float moveImgY = dy / 2; // 垂直方向的位移
        // 计算平移量：将图像中心与容器中心对齐，并加上边框偏移
        float translateX = container.centerX() - image.centerX() + moveImgX;
        float translateY = container.centerY() - image.centerY() + moveImgY;
        // 平移图像矩形
        image.offset(translateX, translateY);
    }
}
