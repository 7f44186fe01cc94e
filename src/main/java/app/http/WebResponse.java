package app.http;

// SKELETON
public class WebResponse {
}
