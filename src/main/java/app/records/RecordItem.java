package app.records;

// SKELETON
public class RecordItem {
}
