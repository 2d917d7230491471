/*
 * Holds one to-do item whose id and title are fixed at construction, while its completed flag
 * starts false and can change later.
 */
package example.repository;

public class ToDo {

    private final String id;
    private final String title;
    /**
     * Volatile, so a change made on one thread is seen by reads on other threads.
     */
    private volatile boolean completed;

    public ToDo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
