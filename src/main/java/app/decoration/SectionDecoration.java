package app.decoration;

// SKELETON
public class SectionDecoration {
}
