/*
 * Scales an image to a fixed width and height by nearest-neighbour sampling and keeps its alpha
 * channel.
 */
package util;

import javax.microedition.lcdui.Image;

public class ImageResizer {

    private int width;
    private int height;

    public ImageResizer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the image scaled to width x height, each pixel taken from the nearest source pixel.
     */
    public Image resizeImage(Image src) {
        int swidth = src.getWidth();
        int sheight = src.getHeight();
        int[] spixels = new int[swidth * sheight];
        src.getRGB(spixels, 0, swidth, 0, 0, swidth, sheight);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Integer division rounds down. For example, scaling a height of 100 to 40 maps row 39
            // to source row 39*100/40 = 97.
            int sy = y * sheight / height;
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = spixels[sy * swidth + x * swidth / width];
            }
        }
        // true makes the alpha bytes read by getRGB count, so transparent pixels stay transparent.
        return Image.createRGBImage(pixels, width, height, true);
    }
}
