// Stand-in for the ads SDK's signal builder handed to each collector task, under a made-up name.
package ads;

public class TaskContext extends SharedResource {
    public TaskContext(RequestFlags message) {
        super(message);
    }
}
