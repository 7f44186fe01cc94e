package app.widget;

// SKELETON
public class TabPagerAdapter {
}
