/*
 * Steps an index around a loop over 0 to maxIndex-2, wrapping at both ends, while -1 and
 * maxIndex-1 map to themselves; with maxIndex 5, nextIndex(5, 3) is 0 and previousIndex(5, 0) is
 * 3.
 */
package belneza.com.cn.ui.map;

public class CarouselIndex {

    public static int previousIndex(int maxIndex, int currentIndex) {
        if (currentIndex == -1) return -1;
        if (currentIndex == 0) return maxIndex - 2;
        if (currentIndex == maxIndex - 1) return maxIndex - 1;
        return currentIndex - 1;
    }

    public static int nextIndex(int maxIndex, int currentIndex) {
        if (currentIndex == -1) return -1;
        if (currentIndex == maxIndex - 1) return maxIndex - 1;
        if (currentIndex == maxIndex - 2) return 0;
        return currentIndex + 1;
    }
}
