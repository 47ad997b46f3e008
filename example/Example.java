/*
 * Runs one wafermap transfer through the DAO beans wired in dao-context.xml. It builds a lot that
 * holds one wafer with one wafermap and saves a transfer of that lot with a shipment date and
 * checksum. It then finds the transfer by checksum while it has no confirmation date, sets that
 * date and updates it. Last, it finds the transfer again by the wafermap's name, so all four DAO
 * calls act on the one stored transfer.
 */
import com.quariro.dao.WafermapTransfer;
import com.quariro.dao.WafermapTransferDao;
import com.quariro.dto.LotVO;
import com.quariro.dto.WaferVO;
import com.quariro.dto.WafermapVO;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Ships a wafermap transfer of a lot, finds it unconfirmed by its checksum, confirms it, and finds
 * it again by the name of its wafermap.
 */
public class Example {

    public static void main(String[] args) {
        // The DAO beans come from this context, and it stays open until the close at the end so
        // those beans keep working.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("dao-context.xml");
        WafermapTransferDao transfers = context.getBean(WafermapTransferDao.class);

        // Ids are passed as null because nothing is stored yet. The external formats map pairs a
        // format name with its reference.
        WafermapVO wafermap = new WafermapVO(null, "LOT42-W01.map", "th01-ref",
                Collections.singletonMap("SINF", "LOT42-W01.sinf"));
        WaferVO wafer = new WaferVO(null, 1, 512, Collections.singleton("passed"),
                Collections.singleton(wafermap), Collections.singletonMap("notch", "down"));
        LotVO lot = new LotVO(null, "LOT42", "ITEM-7", 1, "Quariro", "Probe-1", "Subco",
                Collections.singleton(wafer), Collections.singletonMap("priority", "high"));

        WafermapTransfer shipped = new WafermapTransfer();
        shipped.setLot(lot);
        shipped.setShipmentDate(new Date());
        shipped.setChecksum("c0ffee");
        transfers.save(shipped);
        System.out.println("Shipped lot " + shipped.getLot().getName() + " as lot id " + shipped.getLot().getId());

        List<WafermapTransfer> unconfirmed = transfers.findWithChecksumAndNotConfirmed("c0ffee");
        System.out.println("Unconfirmed with checksum c0ffee: " + unconfirmed.size());

        // Takes the first match, so the checksum lookup must have found at least one transfer; an
        // empty list throws IndexOutOfBoundsException here.
        WafermapTransfer transfer = unconfirmed.get(0);
        transfer.setConfirmationDate(new Date());
        // Setting the confirmation date and updating takes the transfer out of the not-confirmed
        // lookup, so the count printed next leaves it out.
        transfers.update(transfer);
        System.out.println("Confirmed transfer " + transfer.getId());
        System.out.println("Unconfirmed with checksum c0ffee now: " + transfers.findWithChecksumAndNotConfirmed("c0ffee").size());

        for (WafermapTransfer found : transfers.findWithFilename("LOT42-W01.map")) {
            LotVO foundLot = found.getLot();
            // Takes the first wafer and its first wafermap; the lot saved above holds just one of
            // each.
            WaferVO foundWafer = foundLot.getWafers().iterator().next();
            WafermapVO foundMap = foundWafer.getWafermaps().iterator().next();
            System.out.println("By file name: transfer " + found.getId() + " of lot " + foundLot.getName()
                    + ", shipped " + found.getShipmentDate() + ", confirmed " + found.getConfirmationDate()
                    + ", wafer " + foundWafer.getWafernumber() + " with " + foundWafer.getPassdies() + " pass dies"
                    + ", wafermap " + foundMap.getName() + " " + foundMap.getExternalFormats());
        }
        context.close();
    }
}
