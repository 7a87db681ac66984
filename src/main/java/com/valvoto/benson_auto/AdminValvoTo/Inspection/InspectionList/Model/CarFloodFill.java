/*
 * Recolours the region that matches the seed pixel's colour and touches it left, right, up or
 * down. It works breadth-first over a copy of the pixels, and one setPixels call writes the copy
 * back.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.LinkedList;
import java.util.Queue;

public class CarFloodFill {

    public void floodFill(Bitmap image, Point node,
                          int targetColor, int replacementColor) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        if (pixels[node.x + node.y * width] != targetColor) {
            return;
        }
        // Equal colours must return here, because filled pixels would still match the target and
        // the queue would never drain.
        if (targetColor == replacementColor) {
            return;
        }

        Queue<Point> queue = new LinkedList<Point>();
        queue.add(node);
        while (!queue.isEmpty()) {
            Point n = queue.poll();
            // A pixel queued by several neighbours is recoloured once, and its later copies fail
            // this test.
            if (pixels[n.x + n.y * width] != targetColor) {
                continue;
            }

            pixels[n.x + n.y * width] = replacementColor;
            if (n.x > 0) queue.add(new Point(n.x - 1, n.y));
            if (n.x < width - 1) queue.add(new Point(n.x + 1, n.y));
            if (n.y > 0) queue.add(new Point(n.x, n.y - 1));
            if (n.y < height - 1) queue.add(new Point(n.x, n.y + 1));
        }
        image.setPixels(pixels, 0, width, 0, 0, width, height);
    }


}
