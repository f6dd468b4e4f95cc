/*
 * Mutable data holder with public fields and no logic; callers read and write fields directly.
 */
package app.metrics.data;

import java.util.HashMap;
import java.util.Map;

public final class ScoreRecord
{
	public int count;
	public double weight;
	public double threshold;
	public double minimum;
	public double maximum;
	public double average;
	public String label;
	/**
	 * Created empty with each record, so entries can be added without a null check.
	 */
	public Map<String, Double> values = new HashMap<>();
}
