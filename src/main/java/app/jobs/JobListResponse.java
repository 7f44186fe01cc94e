/*
 * Response holder pairing a status code and message with a list of job postings.
 */
package app.jobs;

import java.util.List;

public final class JobListResponse {
    public int code;
    public List<JobResponse.JobPosting> data;
    public String msg;
}
