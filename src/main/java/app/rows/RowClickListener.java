package app.rows;

// SKELETON
public class RowClickListener {
}
